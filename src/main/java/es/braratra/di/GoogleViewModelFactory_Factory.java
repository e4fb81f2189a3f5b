/*
 * Builds GoogleViewModelFactory instances for the graph. get() fetches the class-to-provider map
 * from creatorsProvider and hands it to a new factory, while newGoogleViewModelFactory takes the
 * map directly.
 */
package es.braratra.di;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class GoogleViewModelFactory_Factory implements Factory<GoogleViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public GoogleViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public GoogleViewModelFactory get() {
    // Nothing is cached here: every get() reads the map provider again and constructs a new
    // GoogleViewModelFactory.
    return provideInstance(creatorsProvider);
  }

  public static GoogleViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new GoogleViewModelFactory(creatorsProvider.get());
  }

  public static GoogleViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    // Only wraps the provider, and no map is read until get() is called.
    return new GoogleViewModelFactory_Factory(creatorsProvider);
  }

  public static GoogleViewModelFactory newGoogleViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new GoogleViewModelFactory(creators);
  }
}
