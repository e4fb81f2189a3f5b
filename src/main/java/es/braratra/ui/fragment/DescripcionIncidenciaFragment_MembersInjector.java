/*
 * Sets the fragment's two @Inject fields, the view-model factory and the gallery adapter, from the
 * providers it is built with, acting as a Dagger MembersInjector for
 * DescripcionIncidenciaFragment.
 */
package es.braratra.ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import es.braratra.ui.adapter.GridImageAdapter;

import javax.inject.Provider;

public final class DescripcionIncidenciaFragment_MembersInjector implements MembersInjector<DescripcionIncidenciaFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GridImageAdapter> adapterGalleryProvider;

  public DescripcionIncidenciaFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GridImageAdapter> adapterGalleryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterGalleryProvider = adapterGalleryProvider;
  }

  public static MembersInjector<DescripcionIncidenciaFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GridImageAdapter> adapterGalleryProvider) {
    return new DescripcionIncidenciaFragment_MembersInjector(viewModelFactoryProvider, adapterGalleryProvider);
  }

  /**
   * Takes a value from each provider on every call, so each injection gets what the providers
   * return at that moment.
   */
  @Override
  public void injectMembers(DescripcionIncidenciaFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapterGallery(instance, adapterGalleryProvider.get());
  }

  /**
   * These static setters write the package-private fields directly, so they can be called without
   * an injector instance.
   */
  public static void injectViewModelFactory(DescripcionIncidenciaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapterGallery(DescripcionIncidenciaFragment instance,
      GridImageAdapter adapterGallery) {
    instance.adapterGallery = adapterGallery;
  }
}
