/*
 * Provides AlcanceSangreViewModel to Dagger. get calls provideInstance, which draws an Api from
 * apiProvider and builds a new view model each time, so the factory keeps no instance.
 */
package es.braratra.viewmodel.alcance;

import dagger.internal.Factory;

import es.braratra.repository.api.Api;

import javax.inject.Provider;

public final class AlcanceSangreViewModel_Factory implements Factory<AlcanceSangreViewModel> {
  private final Provider<Api> apiProvider;

  public AlcanceSangreViewModel_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AlcanceSangreViewModel get() {
    return provideInstance(apiProvider);
  }

  public static AlcanceSangreViewModel provideInstance(Provider<Api> apiProvider) {
    return new AlcanceSangreViewModel(apiProvider.get());
  }

  public static AlcanceSangreViewModel_Factory create(Provider<Api> apiProvider) {
    return new AlcanceSangreViewModel_Factory(apiProvider);
  }

  /**
   * Constructs the view model directly from a ready Api, bypassing the Provider. Each call returns
   * a separate instance that the factory does not track.
   */
  public static AlcanceSangreViewModel newAlcanceSangreViewModel(Api api) {
    return new AlcanceSangreViewModel(api);
  }
}
