/*
 * Dagger module that binds GoogleViewModelFactory as the ViewModelProvider.Factory and gathers the
 * app's view models into one multibound map keyed by ViewModel class. Each @Binds @IntoMap method
 * adds exactly one entry: the key comes from @ViewModelKey and the value is the concrete view
 * model. The parameter type of each method must itself be injectable for Dagger to resolve it. Any
 * injection of that map, or of its Provider-valued form, sees every entry listed here. A view
 * model not listed here cannot be obtained through the map.
 */
package es.braratra.di.module;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import es.braratra.di.GoogleViewModelFactory;
import es.braratra.viewmodel.BusquedaCentroViewModel;
import es.braratra.viewmodel.CaracteristicaViewModel;
import es.braratra.viewmodel.DescripcionIncidenciaViewModel;
import es.braratra.viewmodel.DetalleIncidenciaViewModel;
import es.braratra.viewmodel.DialogCenterFieldFilterViewModel;
import es.braratra.viewmodel.DialogMedicineFieldFilterViewModel;
import es.braratra.viewmodel.IncidenciaRegistradaViewModel;
import es.braratra.viewmodel.InfoViewModel;
import es.braratra.viewmodel.MisNotificacionesUserViewModel;
import es.braratra.viewmodel.MisNotificacionesViewModel;
import es.braratra.viewmodel.SugerenciaViewModel;
import es.braratra.viewmodel.alcance.AlcanceCaidaViewModel;
import es.braratra.viewmodel.alcance.AlcanceGenericComboViewModel;
import es.braratra.viewmodel.alcance.AlcanceGenericTextoViewModel;
import es.braratra.viewmodel.alcance.AlcanceMedicacionViewModel;
import es.braratra.viewmodel.alcance.AlcanceSangreViewModel;
import es.braratra.viewmodel.alcance.AlcanceUlceraViewModel;

@Module
public abstract class ViewModelModule {

    /**
     * Code asking for the framework interface ViewModelProvider.Factory receives
     * GoogleViewModelFactory; no scope annotation is added by this binding.
     */
    @Binds
    abstract ViewModelProvider.Factory provideViewModelFactory(GoogleViewModelFactory factory);

    /**
     * Each entry follows this shape. The key class must match the parameter type, because the key
     * only has to extend ViewModel and nothing here checks that it names its own view model. A
     * mismatch would make that class resolve to a different view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DetalleIncidenciaViewModel.class)
    abstract ViewModel bindDetalleIncidenciaViewModel(DetalleIncidenciaViewModel detalleIncidenciaViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MisNotificacionesUserViewModel.class)
    abstract ViewModel bindMisNotificacionesUserViewModel(MisNotificacionesUserViewModel misNotificacionesUserViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SugerenciaViewModel.class)
    abstract ViewModel bindSugerenciaViewModel(SugerenciaViewModel sugerenciaViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(IncidenciaRegistradaViewModel.class)
    abstract ViewModel bindIncidenciaRegistradaViewModel(IncidenciaRegistradaViewModel incidenciaRegistradaViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AlcanceGenericTextoViewModel.class)
    abstract ViewModel bindAlcanceGenericTextoViewModel(AlcanceGenericTextoViewModel alcanceGenericTextoViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AlcanceGenericComboViewModel.class)
    abstract ViewModel bindAlcanceGenericComboViewModel(AlcanceGenericComboViewModel alcanceGenericComboViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AlcanceUlceraViewModel.class)
    abstract ViewModel bindAlcanceUlceraViewModel(AlcanceUlceraViewModel alcanceUlceraViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AlcanceSangreViewModel.class)
    abstract ViewModel bindAlcanceSangreViewModel(AlcanceSangreViewModel alcanceSangreViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AlcanceCaidaViewModel.class)
    abstract ViewModel bindAlcanceCaidaViewModel(AlcanceCaidaViewModel alcanceCaidaViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AlcanceMedicacionViewModel.class)
    abstract ViewModel bindAlcanceMedicacionViewModel(AlcanceMedicacionViewModel alcanceMedicacionViewModel);

    /**
     * The method name says Centros while key and type say BusquedaCentroViewModel; only the key
     * decides which map entry this fills.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BusquedaCentroViewModel.class)
    abstract ViewModel bindBusquedaCentrosViewModel(BusquedaCentroViewModel busquedaCentrosViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CaracteristicaViewModel.class)
    abstract ViewModel bindCaracteristicaViewModel(CaracteristicaViewModel caracteristicaViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DescripcionIncidenciaViewModel.class)
    abstract ViewModel bindDescripcionIncidenciaViewModel(DescripcionIncidenciaViewModel descripcionIncidenciaViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MisNotificacionesViewModel.class)
    abstract ViewModel bindMisNotificacionesViewModel(MisNotificacionesViewModel misNotificacionesViewModel);

    /**
     * Each key may appear only once among all bindings into this map; Dagger rejects a duplicate
     * key when the component is generated.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DialogCenterFieldFilterViewModel.class)
    abstract ViewModel bindDialogCenterFilterViewModel(DialogCenterFieldFilterViewModel dialogCenterFieldFilterViewModel);


    /**
     * A new view model is registered by adding one more method in this same shape with its own
     * key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InfoViewModel.class)
    abstract ViewModel bindInfoViewModel(InfoViewModel infoViewModel);


    /**
     * The method name lacks Medicine, but the key is DialogMedicineFieldFilterViewModel, distinct
     * from the centre filter key above, so the two dialogs get separate entries.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DialogMedicineFieldFilterViewModel.class)
    abstract ViewModel bindDialogFieldFilterViewModel(DialogMedicineFieldFilterViewModel dialogFieldFilterViewModel);
}
