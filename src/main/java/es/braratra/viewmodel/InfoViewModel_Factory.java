/*
 * Builds InfoViewModel objects for the dependency-injection graph. Each get call takes a fresh Api
 * from the stored provider and passes it to the view model's constructor.
 */
package es.braratra.viewmodel;

import dagger.internal.Factory;

import es.braratra.repository.api.Api;

import javax.inject.Provider;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<Api> apiProvider;

  public InfoViewModel_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public InfoViewModel get() {
    return provideInstance(apiProvider);
  }

  /**
   * Asks the provider for an Api each time, so sharing depends on how that provider is bound.
   */
  public static InfoViewModel provideInstance(Provider<Api> apiProvider) {
    return new InfoViewModel(apiProvider.get());
  }

  public static InfoViewModel_Factory create(Provider<Api> apiProvider) {
    return new InfoViewModel_Factory(apiProvider);
  }

  public static InfoViewModel newInfoViewModel(Api api) {
    return new InfoViewModel(api);
  }
}
