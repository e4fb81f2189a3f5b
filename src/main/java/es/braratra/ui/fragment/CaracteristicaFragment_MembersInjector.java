/*
 * Supplies a CaracteristicaFragment with its ViewModelProvider.Factory. Each injectMembers call
 * pulls a factory from the held provider and assigns it to the fragment's package-visible field.
 * This must happen before onActivityCreated, which uses the factory.
 */
package es.braratra.ui.fragment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaracteristicaFragment_MembersInjector implements MembersInjector<CaracteristicaFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CaracteristicaFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<CaracteristicaFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CaracteristicaFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(CaracteristicaFragment instance) {
        // The provider is queried on every injection, so whether instances are shared depends on
        // how the provider is set up.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(CaracteristicaFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Plain field assignment, which works because viewModelFactory is package-visible.
        instance.viewModelFactory = viewModelFactory;
    }
}
