/*
 * Registers ReportarIncidenciaAct for injection: its nested subcomponent's Builder is bound into
 * the activity injector map under ReportarIncidenciaAct.class.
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
import es.braratra.ui.activity.ReportarIncidenciaAct;

@Module(subcomponents = ActivityBuilder_BindReportarIncidenciaActivity.ReportarIncidenciaActSubcomponent.class)
public abstract class ActivityBuilder_BindReportarIncidenciaActivity {
  private ActivityBuilder_BindReportarIncidenciaActivity() {}

  /**
   * The wildcard Factory type lets every activity's builder share one map value type.
   */
  @Binds
  @IntoMap
  @ActivityKey(ReportarIncidenciaAct.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReportarIncidenciaActSubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface ReportarIncidenciaActSubcomponent extends AndroidInjector<ReportarIncidenciaAct> {
    /**
     * Builder inherits create(activity) from AndroidInjector.Builder, which seeds the activity and
     * builds the subcomponent in a single call.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReportarIncidenciaAct> {}
  }
}
