/*
 * Registers SplashAct for injection by binding its subcomponent Builder into the activity injector
 * map under SplashAct.class.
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
import es.braratra.ui.activity.SplashAct;

@Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActSubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {
  private ActivityBuilder_BindSplashActivity() {}

  /**
   * A lookup for any other key finds nothing here, since the map is keyed by exact activity class.
   */
  @Binds
  @IntoMap
  @ActivityKey(SplashAct.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActSubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface SplashActSubcomponent extends AndroidInjector<SplashAct> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashAct> {}
  }
}
