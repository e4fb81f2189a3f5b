/*
 * Fills a ResumenIncidenciaAct's injected fields from three providers. The navigator and the
 * fragment injector go through the base activity's injector methods, and the Api is assigned to
 * the activity's own field. create wraps the providers, and each injectMembers call calls get on
 * all three.
 */
package es.braratra.ui.activity;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import es.braratra.repository.api.Api;
import es.braratra.ui.base.BaseActivity_MembersInjector;
import es.braratra.ui.utils.Navigator;

import javax.inject.Provider;

public final class ResumenIncidenciaAct_MembersInjector implements MembersInjector<ResumenIncidenciaAct> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<Api> apiProvider;

  public ResumenIncidenciaAct_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<Api> apiProvider) {
    this.navigatorProvider = navigatorProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ResumenIncidenciaAct> create(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<Api> apiProvider) {
    return new ResumenIncidenciaAct_MembersInjector(navigatorProvider, fragmentDispatchingAndroidInjectorProvider, apiProvider);
  }

  @Override
  public void injectMembers(ResumenIncidenciaAct instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    // The activity's own field is set last, after the base-class fields.
    injectApi(instance, apiProvider.get());
  }

  /**
   * Direct field assignment, so the activity's api field must stay visible within this package.
   */
  public static void injectApi(ResumenIncidenciaAct instance, Api api) {
    instance.api = api;
  }
}
