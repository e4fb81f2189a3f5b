/*
 * Fills the injectable fields of a SplashAct from four providers. create or the constructor
 * captures the providers. Each injectMembers call takes one value from every provider and writes
 * it into the activity: first the navigator and fragment injector through
 * BaseActivity_MembersInjector, then the URL selector and shared preferences through this class's
 * own static setters. The static setters can also be called on their own to assign a single field.
 */
package es.braratra.ui.activity;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import es.braratra.ui.base.BaseActivity_MembersInjector;
import es.braratra.ui.utils.Navigator;
import es.braratra.ui.utils.UrlSelector;

import javax.inject.Provider;

public final class SplashAct_MembersInjector implements MembersInjector<SplashAct> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<UrlSelector> urlSelectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SplashAct_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<UrlSelector> urlSelectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.urlSelectorProvider = urlSelectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<SplashAct> create(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<UrlSelector> urlSelectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SplashAct_MembersInjector(navigatorProvider, fragmentDispatchingAndroidInjectorProvider, urlSelectorProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashAct instance) {
    // The two inherited fields are set before the activity's own ones. Each get() runs once per
    // injectMembers call, so the activity holds whatever instance the provider returns at that
    // moment.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectUrlSelector(instance, urlSelectorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check, so a null argument is stored as
   * is.
   */
  public static void injectUrlSelector(SplashAct instance, UrlSelector urlSelector) {
    instance.urlSelector = urlSelector;
  }

  public static void injectSharedPreferences(SplashAct instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
