/*
 * Gives an AlcanceGenericComboFragment its ViewModelProvider.Factory. create wraps a provider, and
 * injectMembers takes one factory from it and stores it through
 * BaseAlcanceFragment_MembersInjector.injectViewModelFactory. The fragment's onActivityCreated
 * uses that field, so injection has to come first.
 */
package es.braratra.ui.fragment.alcance;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlcanceGenericComboFragment_MembersInjector implements
    MembersInjector<AlcanceGenericComboFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlcanceGenericComboFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlcanceGenericComboFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlcanceGenericComboFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlcanceGenericComboFragment instance) {
    // A fresh get is made on every injection, so each fragment instance receives whatever the
    // provider returns at that moment.
    BaseAlcanceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
