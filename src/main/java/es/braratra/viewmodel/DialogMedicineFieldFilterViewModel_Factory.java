/*
 * Implements Dagger's Factory for DialogMedicineFieldFilterViewModel from one Api provider. get
 * delegates to provideInstance, which asks the provider at call time, so each call yields a new
 * view model. create wraps a provider, and newDialogMedicineFieldFilterViewModel builds directly
 * from an Api.
 */
package es.braratra.viewmodel;

import dagger.internal.Factory;

import es.braratra.repository.api.Api;

import javax.inject.Provider;

public final class DialogMedicineFieldFilterViewModel_Factory implements Factory<DialogMedicineFieldFilterViewModel> {
  private final Provider<Api> apiProvider;

  public DialogMedicineFieldFilterViewModel_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DialogMedicineFieldFilterViewModel get() {
    return provideInstance(apiProvider);
  }

  public static DialogMedicineFieldFilterViewModel provideInstance(Provider<Api> apiProvider) {
    return new DialogMedicineFieldFilterViewModel(apiProvider.get());
  }

  public static DialogMedicineFieldFilterViewModel_Factory create(Provider<Api> apiProvider) {
    return new DialogMedicineFieldFilterViewModel_Factory(apiProvider);
  }

  public static DialogMedicineFieldFilterViewModel newDialogMedicineFieldFilterViewModel(Api api) {
    return new DialogMedicineFieldFilterViewModel(api);
  }
}
