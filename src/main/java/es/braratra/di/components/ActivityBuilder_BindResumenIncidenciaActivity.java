/*
 * Lets ResumenIncidenciaAct be injected: the Builder of the nested @PerActivity subcomponent is
 * bound into the activity injector map under ResumenIncidenciaAct.class.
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
import es.braratra.ui.activity.ResumenIncidenciaAct;

@Module(subcomponents = ActivityBuilder_BindResumenIncidenciaActivity.ResumenIncidenciaActSubcomponent.class)
public abstract class ActivityBuilder_BindResumenIncidenciaActivity {
  private ActivityBuilder_BindResumenIncidenciaActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ResumenIncidenciaAct.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResumenIncidenciaActSubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface ResumenIncidenciaActSubcomponent extends AndroidInjector<ResumenIncidenciaAct> {
    /**
     * Calling create(activity) on this Builder seeds ResumenIncidenciaAct and builds the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResumenIncidenciaAct> {}
  }
}
