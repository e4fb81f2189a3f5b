/*
 * Supplies AndroidApplication with its activity injector and its SharedPreferences. injectMembers
 * asks each stored provider for one value and writes it straight into the matching field through
 * the static inject methods. Those static methods can also be called on their own with values
 * obtained elsewhere.
 */
package es.braratra;

import android.app.Activity;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills AndroidApplication's injected fields by direct assignment, so those fields must stay
 * visible from package es.braratra.
 */
public final class AndroidApplication_MembersInjector implements MembersInjector<AndroidApplication> {
  /**
   * Read only inside injectMembers, which calls get() once per injection, so whether the same
   * injector comes back each time is up to the provider.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AndroidApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AndroidApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AndroidApplication_MembersInjector(activityDispatchingAndroidInjectorProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AndroidApplication instance) {
    // The activity injector is assigned before the preferences, and neither value is checked for
    // null here.
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(AndroidApplication instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  public static void injectSharedPreferences(AndroidApplication instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
