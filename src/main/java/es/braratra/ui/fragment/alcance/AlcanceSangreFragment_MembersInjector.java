/*
 * Hands an AlcanceSangreFragment its view model factory. create wraps a provider. injectMembers
 * takes one factory from it and stores it through the base class's static injector, because the
 * only injected field is declared in BaseAlcanceFragment.
 */
package es.braratra.ui.fragment.alcance;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AlcanceSangreFragment_MembersInjector
    implements MembersInjector<AlcanceSangreFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlcanceSangreFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlcanceSangreFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlcanceSangreFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlcanceSangreFragment instance) {
    BaseAlcanceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
