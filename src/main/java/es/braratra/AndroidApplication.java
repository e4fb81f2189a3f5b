/*
 * Application entry point that builds the Dagger application component at start-up and injects its
 * own fields. It then serves the activity injector that Dagger's Android support asks for when an
 * activity injects itself. It also keeps itself in a static field, so other code can reach the app
 * and its context without holding a Context.
 */
package es.braratra;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.mirerio.notifica.BuildConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import es.braratra.di.components.DaggerApplicationComponent;

import javax.inject.Inject;

/**
 * Builds the Dagger graph and injects itself on creation; activities take their injectors from it.
 */
public class AndroidApplication extends Application implements HasActivityInjector {

    private static AndroidApplication instance;

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DaggerApplicationComponent.builder().application(this).build().inject(this);
    }

    public static AndroidApplication getInstance() {
        return instance;
    }

    public static Context getCxt() {
        // Throws NullPointerException if called before onCreate has run, because instance is still
        // null then.
        return instance.getApplicationContext();
    }

    public boolean isCrashlyticsEnabled() {
        return !BuildConfig.DEBUG;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }
}
