/*
 * Root singleton graph for AndroidApplication, assembled from the Android injection, application,
 * activity-builder and fragment-builder modules, and created through Builder with the Application.
 */
package es.braratra.di.components;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import es.braratra.AndroidApplication;
import es.braratra.di.module.ApplicationModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AndroidInjectionModule.class, ApplicationModule.class,
    ActivityBuilder.class,
    FragmentBuilder.class})
public interface ApplicationComponent extends AndroidInjector<AndroidApplication> {

    @Component.Builder
    interface Builder {

        @BindsInstance
        ApplicationComponent.Builder application(Application application);

        ApplicationComponent build();
    }

    void inject(AndroidApplication androidApplication);


}
