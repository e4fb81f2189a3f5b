/*
 * Fills LoginResponsableFragment's Api and SharedPreferences fields from two providers.
 * injectMembers sets the Api first, then the preferences, calling each provider's get once per
 * injection. The static inject methods let a caller set either field on its own.
 */
package es.braratra.ui.fragment;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import es.braratra.repository.api.Api;

import javax.inject.Provider;

public final class LoginResponsableFragment_MembersInjector implements MembersInjector<LoginResponsableFragment> {
  private final Provider<Api> apiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Both providers are kept and only asked for values when injectMembers runs.
   */
  public LoginResponsableFragment_MembersInjector(Provider<Api> apiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<LoginResponsableFragment> create(Provider<Api> apiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginResponsableFragment_MembersInjector(apiProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LoginResponsableFragment instance) {
    injectApi(instance, apiProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's api and sharedPreferences fields must stay
   * non-private and in this package.
   */
  public static void injectApi(LoginResponsableFragment instance, Api api) {
    instance.api = api;
  }

  public static void injectSharedPreferences(LoginResponsableFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
