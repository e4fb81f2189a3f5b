/*
 * Hands an AlcanceUlceraFragment its view model factory. create wraps a provider. injectMembers
 * takes one factory from it and stores it through the base class's static injector, because the
 * injected field is declared in BaseAlcanceFragment.
 */
package es.braratra.ui.fragment.alcance;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AlcanceUlceraFragment_MembersInjector
    implements MembersInjector<AlcanceUlceraFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlcanceUlceraFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlcanceUlceraFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlcanceUlceraFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlcanceUlceraFragment instance) {
    BaseAlcanceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
