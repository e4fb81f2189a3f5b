/*
 * Assigns the view model factory to MisNotificacionesUserFragment's package-private
 * viewModelFactory field, taking a new value from the provider on each injectMembers call. create
 * and the constructor only store the provider. The static injectViewModelFactory lets the field be
 * set without an instance of this class.
 */
package es.braratra.ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MisNotificacionesUserFragment_MembersInjector implements MembersInjector<MisNotificacionesUserFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MisNotificacionesUserFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MisNotificacionesUserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MisNotificacionesUserFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MisNotificacionesUserFragment instance) {
    // Needs to run before the fragment uses viewModelFactory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MisNotificacionesUserFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
