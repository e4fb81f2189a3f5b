/*
 * Registers an injector for BaseActivity by putting the nested subcomponent's Builder into the
 * activity injector map under BaseActivity.class.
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
import es.braratra.ui.base.BaseActivity;

@Module(subcomponents = ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBaseActivity {
  private ActivityBuilder_BindBaseActivity() {}

  /**
   * AndroidInjector.Builder implements AndroidInjector.Factory, so the Builder can serve as the
   * map value without a provider method.
   */
  @Binds
  @IntoMap
  @ActivityKey(BaseActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BaseActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BaseActivity> {}
  }
}
