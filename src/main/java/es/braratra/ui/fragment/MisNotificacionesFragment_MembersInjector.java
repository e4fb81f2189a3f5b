/*
 * Sets MisNotificacionesFragment's two @Inject fields from their providers: injectMembers takes a
 * value from each provider and hands it to the static inject methods. These assign the
 * package-private fields directly, which works only because this class shares the fragment's
 * package. Each injectMembers call calls get() on both providers again, so whether fragments share
 * instances depends on how the providers are scoped.
 */
package es.braratra.ui.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MisNotificacionesFragment_MembersInjector implements MembersInjector<MisNotificacionesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MisNotificacionesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MisNotificacionesFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MisNotificacionesFragment_MembersInjector(viewModelFactoryProvider, sharedPreferencesProvider);
  }

  /**
   * Must run before onActivityCreated, which uses viewModelFactory, and before onAddIncidente,
   * which reads sharedPreferences.
   */
  @Override
  public void injectMembers(MisNotificacionesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectViewModelFactory(MisNotificacionesFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSharedPreferences(MisNotificacionesFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
