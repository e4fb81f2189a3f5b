/*
 * Gives an AlcanceGenericTextoFragment its ViewModelProvider.Factory. create wraps a provider, and
 * injectMembers takes one factory and stores it through
 * BaseAlcanceFragment_MembersInjector.injectViewModelFactory. The fragment later reads that field
 * in onActivityCreated to build its ViewModel, so injection has to happen before then.
 */
package es.braratra.ui.fragment.alcance;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlcanceGenericTextoFragment_MembersInjector implements
    MembersInjector<AlcanceGenericTextoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlcanceGenericTextoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlcanceGenericTextoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlcanceGenericTextoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlcanceGenericTextoFragment instance) {
    // get is called on every injection, so each fragment instance receives whatever the provider
    // returns at that time.
    BaseAlcanceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
