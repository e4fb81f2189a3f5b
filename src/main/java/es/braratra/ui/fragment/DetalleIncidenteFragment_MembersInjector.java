/*
 * Gives a DetalleIncidenteFragment its ViewModelProvider.Factory by assigning its package-visible
 * field. The factory comes from a stored Provider, read when injectMembers runs.
 */
package es.braratra.ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetalleIncidenteFragment_MembersInjector implements MembersInjector<DetalleIncidenteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DetalleIncidenteFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetalleIncidenteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DetalleIncidenteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetalleIncidenteFragment instance) {
    // The provider is asked again on each call, so whether fragments share a factory depends on
    // how that provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can also be assigned directly with a factory obtained elsewhere.
   */
  public static void injectViewModelFactory(DetalleIncidenteFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
