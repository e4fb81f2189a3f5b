/*
 * Supplies app-wide singletons: the Context, a private SharedPreferences file, the AppDatabase, a
 * preconfigured Retrofit builder and a UrlSelector. The Context is the bound Application itself,
 * and the other providers take that Context. This means the component installing this module must
 * have an Application bound.
 */
package es.braratra.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import dagger.Module;
import dagger.Provides;

import es.braratra.repository.api.Api;
import es.braratra.repository.api.SelfSigningClientBuilder;
import es.braratra.repository.db.AppDatabase;
import es.braratra.ui.utils.UrlSelector;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The included modules add the view-model map and the Api binding that provideUrlSelector needs.
 */
@Module(includes = { ViewModelModule.class, ApiModule.class})
public class ApplicationModule {

    @Provides
    @Singleton
    UrlSelector provideUrlSelector(Context context, Api api) {
        return new UrlSelector(context, api);
    }

    // Returns an unbuilt builder with the client and Gson converter set but no base URL, so each
    // user must add one before build().
    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitClient(Context context) {
        // Replies reach their callbacks on the main thread, as Retrofit does on Android devices.
        return new Retrofit.Builder()
                .client(SelfSigningClientBuilder.createClient(context))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create());
    }

    @Provides
    @Singleton
    AppDatabase provideDatabase(Context context) {
        return AppDatabase.getAppDatabase(context);
    }

    // Every injected SharedPreferences reads and writes this one private file.
    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences("SETTING_SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    Context provideContext(Application application) {
        return application;
    }
}
