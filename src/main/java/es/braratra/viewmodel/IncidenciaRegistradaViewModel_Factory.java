/*
 * Builds IncidenciaRegistradaViewModel objects for the dependency-injection graph. Each get call
 * pulls an Api from the stored provider and passes it to the view model's constructor.
 */
package es.braratra.viewmodel;

import dagger.internal.Factory;

import es.braratra.repository.api.Api;

import javax.inject.Provider;

public final class IncidenciaRegistradaViewModel_Factory implements Factory<IncidenciaRegistradaViewModel> {
  private final Provider<Api> apiProvider;

  public IncidenciaRegistradaViewModel_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public IncidenciaRegistradaViewModel get() {
    return provideInstance(apiProvider);
  }

  /**
   * Asks the provider for an Api on every call, so each view model receives whatever that provider
   * hands out at that moment.
   */
  public static IncidenciaRegistradaViewModel provideInstance(Provider<Api> apiProvider) {
    return new IncidenciaRegistradaViewModel(apiProvider.get());
  }

  public static IncidenciaRegistradaViewModel_Factory create(Provider<Api> apiProvider) {
    return new IncidenciaRegistradaViewModel_Factory(apiProvider);
  }

  /**
   * Builds the view model straight from an Api already in hand, with no provider involved.
   */
  public static IncidenciaRegistradaViewModel newIncidenciaRegistradaViewModel(Api api) {
    return new IncidenciaRegistradaViewModel(api);
  }
}
