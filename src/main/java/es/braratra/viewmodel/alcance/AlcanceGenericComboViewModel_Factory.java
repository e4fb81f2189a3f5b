/*
 * Supplies AlcanceGenericComboViewModel instances to Dagger. Each get calls provideInstance, which
 * asks apiProvider for an Api and builds a fresh view model, so no instance is shared between
 * calls.
 */
package es.braratra.viewmodel.alcance;

import dagger.internal.Factory;

import es.braratra.repository.api.Api;

import javax.inject.Provider;

public final class AlcanceGenericComboViewModel_Factory
    implements Factory<AlcanceGenericComboViewModel> {
  private final Provider<Api> apiProvider;

  public AlcanceGenericComboViewModel_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AlcanceGenericComboViewModel get() {
    return provideInstance(apiProvider);
  }

  public static AlcanceGenericComboViewModel provideInstance(Provider<Api> apiProvider) {
    return new AlcanceGenericComboViewModel(apiProvider.get());
  }

  public static AlcanceGenericComboViewModel_Factory create(Provider<Api> apiProvider) {
    return new AlcanceGenericComboViewModel_Factory(apiProvider);
  }

  /**
   * Builds the view model from an Api the caller already holds, without going through a Provider.
   */
  public static AlcanceGenericComboViewModel newAlcanceGenericComboViewModel(Api api) {
    return new AlcanceGenericComboViewModel(api);
  }
}
