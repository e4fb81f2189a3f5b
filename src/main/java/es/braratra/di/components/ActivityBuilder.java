/*
 * Lists the eight activity types the graph can inject, each under the @PerActivity scope. For
 * every one, a module in this package named ActivityBuilder_ plus the method name registers an
 * injector factory keyed by that activity class, for example ActivityBuilder_BindSplashActivity.
 */
package es.braratra.di.components;

import dagger.Module;

import es.braratra.di.PerActivity;
import es.braratra.ui.activity.InfoActivity;
import es.braratra.ui.activity.PrincipalAct;
import es.braratra.ui.activity.ReportarIncidenciaAct;
import es.braratra.ui.activity.ResponsablesAct;
import es.braratra.ui.activity.ResumenIncidenciaAct;
import es.braratra.ui.activity.SplashAct;
import es.braratra.ui.activity.UserGuide;
import es.braratra.ui.base.BaseActivity;

@Module
public abstract class ActivityBuilder {

    @PerActivity
    abstract SplashAct bindSplashActivity();

    @PerActivity
    abstract PrincipalAct bindPrincipalActivity();

    @PerActivity
    abstract InfoActivity bindInfoActivity();

    @PerActivity
    abstract ResponsablesAct bindResponsablesActivity();

    @PerActivity
    abstract BaseActivity bindBaseActivity();

    @PerActivity
    abstract ReportarIncidenciaAct bindReportarIncidenciaActivity();

    @PerActivity
    abstract ResumenIncidenciaAct bindResumenIncidenciaActivity();
    
    /**
     * Its module is ActivityBuilder_BindUserGuide, named after the method, which has no Activity
     * suffix.
     */
    @PerActivity
    abstract UserGuide bindUserGuide();

}
