/*
 * Injects the view model factory into an AlcanceMedicacionFragment by delegating to the base
 * fragment's injector, taking the value from the provider on each injectMembers call.
 */
package es.braratra.ui.fragment.alcance;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlcanceMedicacionFragment_MembersInjector implements MembersInjector<AlcanceMedicacionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlcanceMedicacionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlcanceMedicacionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlcanceMedicacionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlcanceMedicacionFragment instance) {
    // Sets viewModelFactory, which onActivityCreated needs, so injection must happen before then.
    BaseAlcanceFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
