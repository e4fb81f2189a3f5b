/*
 * Fills the two injected fields of BaseActivity from Dagger providers. injectMembers gets a fresh
 * value from each provider on every call and assigns the navigator first, then the fragment
 * injector. The static inject methods let other code set one field on its own.
 */
package es.braratra.ui.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import es.braratra.ui.utils.Navigator;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  public BaseActivity_MembersInjector(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentDispatchingAndroidInjectorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentDispatchingAndroidInjectorProvider) {
    return new BaseActivity_MembersInjector(
        navigatorProvider, fragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * Each get call happens here and not in the constructor, so a provider is not asked for its
   * value until an activity is injected.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
  }

  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in BaseActivity's package.
   */
  public static void injectFragmentDispatchingAndroidInjector(
      BaseActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }
}
