/*
 * Builds MisNotificacionesUserViewModel objects for the dependency-injection graph. Each get call
 * pulls an Api and a SharedPreferences from the stored providers and passes both to the view
 * model, which reads the stored login from those preferences.
 */
package es.braratra.viewmodel;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import es.braratra.repository.api.Api;

import javax.inject.Provider;

public final class MisNotificacionesUserViewModel_Factory implements Factory<MisNotificacionesUserViewModel> {
  private final Provider<Api> apiProvider;

  /**
   * This provider supplies the preferences the view model wraps to read the saved user name and
   * password.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MisNotificacionesUserViewModel_Factory(Provider<Api> apiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MisNotificacionesUserViewModel get() {
    return provideInstance(apiProvider, sharedPreferencesProvider);
  }

  /**
   * Both providers are queried on every call, in constructor order: Api first, then preferences.
   */
  public static MisNotificacionesUserViewModel provideInstance(Provider<Api> apiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MisNotificacionesUserViewModel(apiProvider.get(), sharedPreferencesProvider.get());
  }

  public static MisNotificacionesUserViewModel_Factory create(Provider<Api> apiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MisNotificacionesUserViewModel_Factory(apiProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the view model directly from ready instances; the credentials are read from prefs right
   * away in its constructor.
   */
  public static MisNotificacionesUserViewModel newMisNotificacionesUserViewModel(Api api,
      SharedPreferences prefs) {
    return new MisNotificacionesUserViewModel(api, prefs);
  }
}
