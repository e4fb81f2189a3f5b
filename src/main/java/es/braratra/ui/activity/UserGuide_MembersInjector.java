/*
 * Injects a UserGuide's navigator, fragment injector and shared preferences from three providers.
 * The base-activity fields are filled through BaseActivity_MembersInjector before the activity's
 * own sharedPreferences field, which finishGuide later uses to store the first-time flag.
 */
package es.braratra.ui.activity;

import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import es.braratra.ui.base.BaseActivity_MembersInjector;
import es.braratra.ui.utils.Navigator;

import javax.inject.Provider;

public final class UserGuide_MembersInjector implements MembersInjector<UserGuide> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserGuide_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<UserGuide> create(Provider<Navigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Same as calling the constructor with the same three providers.
    return new UserGuide_MembersInjector(navigatorProvider, fragmentDispatchingAndroidInjectorProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(UserGuide instance) {
    // Each provider is asked once per injectMembers call, in the order navigator, fragment
    // injector, shared preferences.
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Static, so a single field can be set without building the injector; the value is stored
   * without checks.
   */
  public static void injectSharedPreferences(UserGuide instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
