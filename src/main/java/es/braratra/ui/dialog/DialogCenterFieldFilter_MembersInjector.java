/*
 * Sets the two injected fields of DialogCenterFieldFilter, the adapter and the view-model factory,
 * from Dagger providers. injectMembers gets a value from each provider on every call, adapter
 * first. The static methods assign one field each and rely on the fields being package-private in
 * the same package.
 */
package es.braratra.ui.dialog;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import es.braratra.ui.adapter.CenterFieldFilterAdapter;

import javax.inject.Provider;

public final class DialogCenterFieldFilter_MembersInjector
    implements MembersInjector<DialogCenterFieldFilter> {
  private final Provider<CenterFieldFilterAdapter> adapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DialogCenterFieldFilter_MembersInjector(
      Provider<CenterFieldFilterAdapter> adapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.adapterProvider = adapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DialogCenterFieldFilter> create(
      Provider<CenterFieldFilterAdapter> adapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DialogCenterFieldFilter_MembersInjector(adapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DialogCenterFieldFilter instance) {
    // The adapter set here is replaced when onCreateView builds its own, so of these two only the
    // factory is still in use after that call.
    injectAdapter(instance, adapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAdapter(
      DialogCenterFieldFilter instance, CenterFieldFilterAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModelFactory(
      DialogCenterFieldFilter instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
