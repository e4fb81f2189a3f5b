/*
 * Stores the view model factory into BaseAlcanceFragment. injectMembers takes a factory from the
 * provider, while the static injectViewModelFactory lets subclass injectors set the same inherited
 * field.
 */
package es.braratra.ui.fragment.alcance;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BaseAlcanceFragment_MembersInjector
    implements MembersInjector<BaseAlcanceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseAlcanceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseAlcanceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseAlcanceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseAlcanceFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so the subclass injectors can set the inherited field without an instance of this
   * injector.
   */
  public static void injectViewModelFactory(BaseAlcanceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
