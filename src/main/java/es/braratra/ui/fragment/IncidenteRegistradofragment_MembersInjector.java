/*
 * Sets the fragment's view model factory field from a provider. injectMembers calls the provider's
 * get on each injection, and the static injectViewModelFactory lets a caller assign a factory
 * directly.
 */
package es.braratra.ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncidenteRegistradofragment_MembersInjector implements MembersInjector<IncidenteRegistradofragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IncidenteRegistradofragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IncidenteRegistradofragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IncidenteRegistradofragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IncidenteRegistradofragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IncidenteRegistradofragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, which only works because the field is package-visible and this class
    // shares the fragment's package.
    instance.viewModelFactory = viewModelFactory;
  }
}
