/*
 * Puts a factory for ResponsablesAct into the activity injector map, keyed by its class, with the
 * nested @PerActivity subcomponent's Builder as the value.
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
import es.braratra.ui.activity.ResponsablesAct;

@Module(subcomponents = ActivityBuilder_BindResponsablesActivity.ResponsablesActSubcomponent.class)
public abstract class ActivityBuilder_BindResponsablesActivity {
  private ActivityBuilder_BindResponsablesActivity() {}

  /**
   * The key must be unique across all ActivityKey bindings, because Dagger refuses duplicate map
   * keys.
   */
  @Binds
  @IntoMap
  @ActivityKey(ResponsablesAct.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResponsablesActSubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface ResponsablesActSubcomponent extends AndroidInjector<ResponsablesAct> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResponsablesAct> {}
  }
}
