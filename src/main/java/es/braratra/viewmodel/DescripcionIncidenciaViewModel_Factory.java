/*
 * Implements Dagger's Factory for DescripcionIncidenciaViewModel from one Api provider. get calls
 * provideInstance, which reads the provider anew each time, so every call creates a separate view
 * model. create wraps a provider in a new factory, and newDescripcionIncidenciaViewModel builds
 * directly from an Api value.
 */
package es.braratra.viewmodel;

import dagger.internal.Factory;

import es.braratra.repository.api.Api;

import javax.inject.Provider;

public final class DescripcionIncidenciaViewModel_Factory implements Factory<DescripcionIncidenciaViewModel> {
  private final Provider<Api> apiProvider;

  public DescripcionIncidenciaViewModel_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DescripcionIncidenciaViewModel get() {
    return provideInstance(apiProvider);
  }

  public static DescripcionIncidenciaViewModel provideInstance(Provider<Api> apiProvider) {
    return new DescripcionIncidenciaViewModel(apiProvider.get());
  }

  public static DescripcionIncidenciaViewModel_Factory create(Provider<Api> apiProvider) {
    return new DescripcionIncidenciaViewModel_Factory(apiProvider);
  }

  public static DescripcionIncidenciaViewModel newDescripcionIncidenciaViewModel(Api api) {
    return new DescripcionIncidenciaViewModel(api);
  }
}
