/*
 * Sets PrincipalAct's injected fields from three Providers. injectMembers sets the navigator and
 * the fragment injector through BaseActivity_MembersInjector, then sets the SharedPreferences that
 * PrincipalAct uses for the stored `localizador` and the support-send timestamp.
 */
package es.braratra.ui.activity;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import es.braratra.ui.base.BaseActivity_MembersInjector;
import es.braratra.ui.utils.Navigator;

import javax.inject.Provider;

public final class PrincipalAct_MembersInjector implements MembersInjector<PrincipalAct> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrincipalAct_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that does the same as the constructor and keeps the same provider order:
   * navigator, fragment injector, preferences.
   */
  public static MembersInjector<PrincipalAct> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrincipalAct_MembersInjector(
        navigatorProvider, fragmentDispatchingAndroidInjectorProvider, sharedPreferencesProvider);
  }

  /**
   * Base-class fields are set first. Each provider's get() runs on every call, so injecting again
   * fetches the values again.
   */
  @Override
  public void injectMembers(PrincipalAct instance) {
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * The setter is static, so another injector can set this one field directly. It assigns the
   * value without any check, null included.
   */
  public static void injectSharedPreferences(
      PrincipalAct instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
