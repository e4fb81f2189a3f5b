/*
 * Creates AlcanceMedicacionViewModel for Dagger. get routes through provideInstance, which takes
 * an Api from apiProvider each time and returns a distinct view model. create wraps a provider in
 * a factory, and newAlcanceMedicacionViewModel accepts an Api directly.
 */
package es.braratra.viewmodel.alcance;

import dagger.internal.Factory;

import es.braratra.repository.api.Api;

import javax.inject.Provider;

public final class AlcanceMedicacionViewModel_Factory implements Factory<AlcanceMedicacionViewModel> {
  private final Provider<Api> apiProvider;

  public AlcanceMedicacionViewModel_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AlcanceMedicacionViewModel get() {
    return provideInstance(apiProvider);
  }

  public static AlcanceMedicacionViewModel provideInstance(Provider<Api> apiProvider) {
    return new AlcanceMedicacionViewModel(apiProvider.get());
  }

  public static AlcanceMedicacionViewModel_Factory create(Provider<Api> apiProvider) {
    return new AlcanceMedicacionViewModel_Factory(apiProvider);
  }

  public static AlcanceMedicacionViewModel newAlcanceMedicacionViewModel(Api api) {
    return new AlcanceMedicacionViewModel(api);
  }
}
