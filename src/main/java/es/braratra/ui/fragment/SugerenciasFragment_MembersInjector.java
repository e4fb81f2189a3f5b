/*
 * Sets the ViewModelProvider.Factory on a SugerenciasFragment, taking it from the provider on each
 * injectMembers call. The fragment's field is package-private, which lets this class in the same
 * package assign it directly. Injection must happen before onActivityCreated, where the factory is
 * used.
 */
package es.braratra.ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SugerenciasFragment_MembersInjector implements MembersInjector<SugerenciasFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SugerenciasFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SugerenciasFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SugerenciasFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SugerenciasFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SugerenciasFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
