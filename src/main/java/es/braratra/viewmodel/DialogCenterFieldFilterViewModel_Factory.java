/*
 * Implements Dagger's Factory for DialogCenterFieldFilterViewModel from a single Api provider. get
 * and provideInstance read the provider on each call, so every call returns a new view model.
 * create wraps a provider, and newDialogCenterFieldFilterViewModel builds one from a plain Api
 * value.
 */
package es.braratra.viewmodel;

import dagger.internal.Factory;

import es.braratra.repository.api.Api;

import javax.inject.Provider;

public final class DialogCenterFieldFilterViewModel_Factory implements Factory<DialogCenterFieldFilterViewModel> {
  private final Provider<Api> apiProvider;

  public DialogCenterFieldFilterViewModel_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DialogCenterFieldFilterViewModel get() {
    return provideInstance(apiProvider);
  }

  public static DialogCenterFieldFilterViewModel provideInstance(Provider<Api> apiProvider) {
    return new DialogCenterFieldFilterViewModel(apiProvider.get());
  }

  public static DialogCenterFieldFilterViewModel_Factory create(Provider<Api> apiProvider) {
    return new DialogCenterFieldFilterViewModel_Factory(apiProvider);
  }

  public static DialogCenterFieldFilterViewModel newDialogCenterFieldFilterViewModel(Api api) {
    return new DialogCenterFieldFilterViewModel(api);
  }
}
