/*
 * Lists the eighteen fragment and dialog types the graph can inject, and unlike ActivityBuilder
 * none of the methods carries a scope annotation. A type is registered in the fragment injector
 * map by a module in this package named FragmentBuilder_ plus the method name. For example,
 * FragmentBuilder_BindAlcanceCaidaFragment registers AlcanceCaidasFragment.
 */
package es.braratra.di.components;

import dagger.Module;

import es.braratra.ui.dialog.DialogCenterFieldFilter;
import es.braratra.ui.dialog.DialogCenterHistoryFragment;
import es.braratra.ui.dialog.DialogMedicineFieldFilter;
import es.braratra.ui.fragment.BusquedaCentroFragment;
import es.braratra.ui.fragment.CaracteristicaFragment;
import es.braratra.ui.fragment.DescripcionIncidenciaFragment;
import es.braratra.ui.fragment.DetalleIncidenteFragment;
import es.braratra.ui.fragment.IncidenteRegistradofragment;
import es.braratra.ui.fragment.LoginResponsableFragment;
import es.braratra.ui.fragment.MisNotificacionesFragment;
import es.braratra.ui.fragment.MisNotificacionesUserFragment;
import es.braratra.ui.fragment.SugerenciasFragment;
import es.braratra.ui.fragment.alcance.AlcanceCaidasFragment;
import es.braratra.ui.fragment.alcance.AlcanceGenericComboFragment;
import es.braratra.ui.fragment.alcance.AlcanceGenericTextoFragment;
import es.braratra.ui.fragment.alcance.AlcanceMedicacionFragment;
import es.braratra.ui.fragment.alcance.AlcanceSangreFragment;
import es.braratra.ui.fragment.alcance.AlcanceUlceraFragment;

@Module
public abstract class FragmentBuilder {

    abstract MisNotificacionesUserFragment bindMisNotificacionesUserFragment();

    abstract MisNotificacionesFragment bindMisNotificacionesFragment();

    abstract LoginResponsableFragment bindLoginResponsableFragment();

    /**
     * The method name and the returned type differ here: this entry covers
     * DialogCenterFieldFilter, while bindDialogFieldFilter below covers DialogMedicineFieldFilter.
     */
    abstract DialogCenterFieldFilter bindDialogCenterFilter();

    abstract DialogCenterHistoryFragment bindDialogCenterHistoryFragment();

    abstract BusquedaCentroFragment bindBusquedaCentroFragment();

    abstract CaracteristicaFragment bindCaracteristicaFragment();

    /**
     * Modules for this entry take their name from bindIncidenciaRegistradaFragment, not from
     * IncidenteRegistradofragment.
     */
    abstract IncidenteRegistradofragment bindIncidenciaRegistradaFragment();

    abstract SugerenciasFragment bindSugerenciaFragment();

    abstract DialogMedicineFieldFilter bindDialogFieldFilter();

    abstract DetalleIncidenteFragment bindDetalleIncidenteFragment();

    abstract DescripcionIncidenciaFragment bindDescripcionIncidenciasFragment();

    abstract AlcanceUlceraFragment bindAlcanceUlceraFragment();

    abstract AlcanceSangreFragment bindAlcanceSangreFragment();

    abstract AlcanceCaidasFragment bindAlcanceCaidaFragment();

    /**
     * The method says Text while the class is AlcanceGenericTextoFragment, and its module is
     * FragmentBuilder_BindAlcanceGenericTextFragment.
     */
    abstract AlcanceGenericTextoFragment bindAlcanceGenericTextFragment();

    abstract AlcanceGenericComboFragment bindAlcanceGenericComboFragment();

    abstract AlcanceMedicacionFragment bindAlcanceMedicacionFragment();
}
