/*
 * Fills a ReportarIncidenciaAct's injected fields. The activity declares no @Inject fields of its
 * own, so injectMembers passes both values to BaseActivity_MembersInjector. create wraps the
 * navigator provider and the fragment-injector provider, and each injectMembers call calls get on
 * both of them.
 */
package es.braratra.ui.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import es.braratra.ui.base.BaseActivity_MembersInjector;
import es.braratra.ui.utils.Navigator;

import javax.inject.Provider;

public final class ReportarIncidenciaAct_MembersInjector implements MembersInjector<ReportarIncidenciaAct> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public ReportarIncidenciaAct_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<ReportarIncidenciaAct> create(Provider<Navigator> navigatorProvider, Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new ReportarIncidenciaAct_MembersInjector(navigatorProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ReportarIncidenciaAct instance) {
    // This fills the navigator the base activity holds, which the activity's navigation calls
    // read.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The fragment injector supplies Dagger's per-fragment injection for the steps shown in the
    // frame.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
