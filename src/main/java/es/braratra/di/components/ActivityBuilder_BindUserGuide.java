/*
 * Binds the Builder of the nested @PerActivity subcomponent into the activity injector map under
 * UserGuide.class, so UserGuide instances can be injected.
 */
package es.braratra.di.components;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import es.braratra.di.PerActivity;
import es.braratra.ui.activity.UserGuide;

@Module(subcomponents = ActivityBuilder_BindUserGuide.UserGuideSubcomponent.class)
public abstract class ActivityBuilder_BindUserGuide {
  private ActivityBuilder_BindUserGuide() {}

  /**
   * The Builder serves as the Factory because AndroidInjector.Builder implements that interface.
   */
  @Binds
  @IntoMap
  @ActivityKey(UserGuide.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserGuideSubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface UserGuideSubcomponent extends AndroidInjector<UserGuide> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserGuide> {}
  }
}
