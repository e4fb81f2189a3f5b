/*
 * Gives an AlcanceCaidasFragment its ViewModelProvider.Factory. create wraps a provider, and
 * injectMembers takes one factory from that provider and passes it to
 * BaseAlcanceFragment_MembersInjector.injectViewModelFactory. The fragment's onActivityCreated
 * reads that factory to build its ViewModel, so injection has to happen before that call.
 */
package es.braratra.ui.fragment.alcance;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlcanceCaidasFragment_MembersInjector implements
    MembersInjector<AlcanceCaidasFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlcanceCaidasFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlcanceCaidasFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlcanceCaidasFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlcanceCaidasFragment instance) {
    // get is called again on every injection, so each fragment instance receives whatever the
    // provider returns at that moment.
    BaseAlcanceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
