/*
 * Adds PrincipalAct to the activity injector map: the key is PrincipalAct.class and the value is
 * the Builder of the nested @PerActivity subcomponent.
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
import es.braratra.ui.activity.PrincipalAct;

@Module(subcomponents = ActivityBuilder_BindPrincipalActivity.PrincipalActSubcomponent.class)
public abstract class ActivityBuilder_BindPrincipalActivity {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private ActivityBuilder_BindPrincipalActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PrincipalAct.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PrincipalActSubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface PrincipalActSubcomponent extends AndroidInjector<PrincipalAct> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrincipalAct> {}
  }
}
