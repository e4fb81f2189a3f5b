/*
 * Fills a ResponsablesAct's injected fields from four providers. The navigator and the fragment
 * injector are set through the base activity's injector methods, then the shared preferences and
 * the API are set directly. Each injectMembers call calls get on every provider, so whether
 * instances are shared depends on how the providers are scoped. create is the factory entry point,
 * and the static inject methods let a single field be set on its own.
 */
package es.braratra.ui.activity;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import es.braratra.repository.api.Api;
import es.braratra.ui.base.BaseActivity_MembersInjector;
import es.braratra.ui.utils.Navigator;

import javax.inject.Provider;

public final class ResponsablesAct_MembersInjector implements MembersInjector<ResponsablesAct> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Api> apiProvider;

  public ResponsablesAct_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Api> apiProvider) {
    this.navigatorProvider = navigatorProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ResponsablesAct> create(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Api> apiProvider) {
    return new ResponsablesAct_MembersInjector(navigatorProvider, fragmentDispatchingAndroidInjectorProvider, sharedPreferencesProvider, apiProvider);
  }

  @Override
  public void injectMembers(ResponsablesAct instance) {
    // Base-class fields are filled first, reusing BaseActivity_MembersInjector, and then the
    // fields declared on this activity.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    // The preferences set here are the ones onCreate and closesesion wrap to read and remove the
    // saved login.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * The field is assigned directly, so it must not be private in the activity; this injector sits
   * in the same package.
   */
  public static void injectSharedPreferences(ResponsablesAct instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Sets the Api that logIn uses for the automatic login call.
   */
  public static void injectApi(ResponsablesAct instance, Api api) {
    instance.api = api;
  }
}
