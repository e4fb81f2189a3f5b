/*
 * Makes InfoActivity injectable by binding its subcomponent Builder into the activity injector map
 * under the key InfoActivity.class.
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
import es.braratra.ui.activity.InfoActivity;

@Module(subcomponents = ActivityBuilder_BindInfoActivity.InfoActivitySubcomponent.class)
public abstract class ActivityBuilder_BindInfoActivity {
  private ActivityBuilder_BindInfoActivity() {}

  /**
   * A second binding with the same ActivityKey would be a duplicate map key, which Dagger rejects
   * when the graph is built.
   */
  @Binds
  @IntoMap
  @ActivityKey(InfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(InfoActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface InfoActivitySubcomponent extends AndroidInjector<InfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InfoActivity> {}
  }
}
