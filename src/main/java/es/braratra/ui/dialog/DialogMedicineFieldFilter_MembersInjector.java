/*
 * Assigns the dialog's adapter and view model factory from two providers. Each call to
 * injectMembers asks each provider for a value once and writes it straight into the dialog's
 * package-visible fields.
 */
package es.braratra.ui.dialog;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import es.braratra.ui.adapter.MedicineFieldFilterAdapter;

import javax.inject.Provider;

public final class DialogMedicineFieldFilter_MembersInjector implements MembersInjector<DialogMedicineFieldFilter> {
    private final Provider<MedicineFieldFilterAdapter> adapterProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DialogMedicineFieldFilter_MembersInjector(
            Provider<MedicineFieldFilterAdapter> adapterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.adapterProvider = adapterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<DialogMedicineFieldFilter> create(
            Provider<MedicineFieldFilterAdapter> adapterProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new DialogMedicineFieldFilter_MembersInjector(adapterProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(DialogMedicineFieldFilter instance) {
        // Whether get returns a new or a shared instance depends on how each provider is bound.
        injectAdapter(instance, adapterProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * The static setters can inject one field without building an injector; they rely on the
     * target fields not being private.
     */
    public static void injectAdapter(DialogMedicineFieldFilter instance, MedicineFieldFilterAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectViewModelFactory(DialogMedicineFieldFilter instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
