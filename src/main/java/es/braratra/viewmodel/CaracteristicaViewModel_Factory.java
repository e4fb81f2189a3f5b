/*
 * Implements Dagger's Factory for CaracteristicaViewModel from a single Api provider. get and
 * provideInstance read the provider each time, so each call builds a new view model. create wraps
 * a provider, and newCaracteristicaViewModel builds one from a plain Api.
 */
package es.braratra.viewmodel;

import dagger.internal.Factory;

import es.braratra.repository.api.Api;

import javax.inject.Provider;

public final class CaracteristicaViewModel_Factory implements Factory<CaracteristicaViewModel> {
  private final Provider<Api> apiProvider;

  public CaracteristicaViewModel_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CaracteristicaViewModel get() {
    return provideInstance(apiProvider);
  }

  public static CaracteristicaViewModel provideInstance(Provider<Api> apiProvider) {
    return new CaracteristicaViewModel(apiProvider.get());
  }

  public static CaracteristicaViewModel_Factory create(Provider<Api> apiProvider) {
    return new CaracteristicaViewModel_Factory(apiProvider);
  }

  public static CaracteristicaViewModel newCaracteristicaViewModel(Api api) {
    return new CaracteristicaViewModel(api);
  }
}
