/*
 * Builds AlcanceCaidaViewModel for Dagger injection. get delegates to provideInstance, which pulls
 * an Api from the provider on every call, so each get returns a new view model.
 */
package es.braratra.viewmodel.alcance;

import dagger.internal.Factory;

import es.braratra.repository.api.Api;

import javax.inject.Provider;

public final class AlcanceCaidaViewModel_Factory implements Factory<AlcanceCaidaViewModel> {
  private final Provider<Api> apiProvider;

  public AlcanceCaidaViewModel_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AlcanceCaidaViewModel get() {
    return provideInstance(apiProvider);
  }

  public static AlcanceCaidaViewModel provideInstance(Provider<Api> apiProvider) {
    return new AlcanceCaidaViewModel(apiProvider.get());
  }

  public static AlcanceCaidaViewModel_Factory create(Provider<Api> apiProvider) {
    return new AlcanceCaidaViewModel_Factory(apiProvider);
  }

  /**
   * Wires the given Api in directly without a Provider, for callers that already hold one.
   */
  public static AlcanceCaidaViewModel newAlcanceCaidaViewModel(Api api) {
    return new AlcanceCaidaViewModel(api);
  }
}
