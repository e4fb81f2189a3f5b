/*
 * Shows a single combo for the incident. Its label depends on the incident type, and its entries
 * come from the ViewModel; the chosen entry's id and name are written to the incident.
 * onCreateView binds the views and attaches an empty adapter, and onActivityCreated obtains the
 * ViewModel. onResume then sets the label and observes the list, which fills the adapter and hides
 * the progress bar. The selection listener reads comboProblemsList by position, so that list and
 * the adapter must stay in the same order. The incident is kept in the ViewModel on save and read
 * back on restore.
 */
package es.braratra.ui.fragment.alcance;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirerio.notifica.R;

import es.braratra.model.TypeModel;
import es.braratra.ui.utils.Constantes;
import es.braratra.ui.utils.SelectorTitles;
import es.braratra.viewmodel.alcance.AlcanceGenericComboViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase Fragment del alcance con un combo generico segun el tipo de incidente.
 */

public class AlcanceGenericComboFragment extends  BaseAlcanceFragment {

    @BindView(R.id.tv_first_label_generic_combo)
    TextView tvLabelCombo;
    @BindView(R.id.sp_parte_implicada)
    Spinner spComboGeneric;
    @BindView(R.id.pb_loading_implicada)
    ProgressBar pbComboGeneric;

    private AlcanceGenericComboViewModel viewModel;

    /**
     * Bundle key under which spinnerSelectedvalue is written in onSaveInstanceState and read back
     * in onViewStateRestored.
     */
    private static final String STATE_SPINNER_TYPE = "spinnertypeproblem";

    private int spinnerSelectedvalue = 0;
    private ArrayAdapter<CharSequence> adapter;

    /**
     * Holds the full models in the same order as the adapter's names. It is null until the first
     * list is emitted.
     */
    private List<TypeModel> comboProblemsList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alcance_generico, container, false);
        // The views must be bound before inicialize, because inicialize attaches the adapter and
        // listener to spComboGeneric.
        super.inicializeButterKnife(view);
        inicialize();
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs before onViewStateRestored and onResume, so viewModel is already
        // set when those read the incident or call callWs.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AlcanceGenericComboViewModel.class);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The label has to be set before the list arrives. Both steps run on every resume, so the
        // label always matches the current incident type.
        inicializedata();
        callWs();

    }


    /**
     * metodo donde inicializamos los datos relevantes.
     */
    protected void inicialize() {

        super.inicialize();
        adapter = new ArrayAdapter<>(getContext(), R.layout.row_spinner_simple_item);
        adapter.setDropDownViewResource(R.layout.row_spinner_dropdown_simple_item);

        spComboGeneric.setAdapter(adapter);
        spComboGeneric.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position the spinner reports indexes comboProblemsList. Picking the third
                // name, for example, stores the id and name of the third model as id1 and
                // subtitle.
                incidente.getInfoTipoIncidente().setId1(comboProblemsList.get(position).getId());
                incidente.getInfoTipoIncidente().setSubtitle(comboProblemsList.get(position).getNombre()); //Guardo el nombre por defecto
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    private void inicializedata() {
        super.inicializeData();
        // The type id only chooses the label text. ADMINISTRATIVO and CLINICO share one label,
        // while RECURSOS and any id not listed both get tipo_problem. An infection incident, for
        // example, shows tipo_infect.
        int tipodeIncidente = incidente.getTipodeIncidente().getId();
        switch (tipodeIncidente) {
            case Constantes.ID_INCIDENTE_TIPO_ADMINISTRATIVO: case Constantes.ID_INCIDENTE_TIPO_CLINICO: //Parte implicada
                tvLabelCombo.setText(R.string.parte_implicada);
                break;
            case Constantes.ID_INCIDENTE_TIPO_INFECCION: //Tipo Infección
                tvLabelCombo.setText(R.string.tipo_infect);
                break;
            case Constantes.ID_INCIDENTE_TIPO_DOCUMENTACION: //Tipo documentacion
                tvLabelCombo.setText(R.string.tipo_documentacion);
                break;
            case Constantes.ID_INCIDENTE_TIPO_CONDUCTA: //Tipo conducta
                tvLabelCombo.setText(R.string.tipo_conducta);
                break;
            case Constantes.ID_INCIDENTE_TIPO_RECURSOS: //Problema
                tvLabelCombo.setText(R.string.tipo_problem);
                break;
            case Constantes.ID_INCIDENTE_TIPO_ACCIDENTE: //Mecanismo
                tvLabelCombo.setText(R.string.tipo_mecanism);
                break;
            default: //Problema
                tvLabelCombo.setText(R.string.tipo_problem);
                break;
        }
    }

    /**
     *  metodo donde se redirecciona a una dos opciones, si marca 'Una persona en concreto' no se
     *  le muestra la pantalla de sugerencia, sino se la muestra.
     */
    @OnClick(R.id.tv_continuar_generic)
    void goToNextScreen() {


        // The title and image are looked up from the incident type id and stored on the incident
        // before navigating, so the next screen gets them with it.
        incidente.getInfoTipoIncidente().setTitle(getString(SelectorTitles.getAlcanceTitle(incidente.getTipodeIncidente().getId())));


        incidente.getInfoTipoIncidente().setImage(SelectorTitles.getAlcanceImage(incidente.getTipodeIncidente().getId()));
        // If the incident is for a specific patient, the flow goes to the characteristics screen.
        // Otherwise it goes to the suggestion screen.
        if (incidente.getPacienteConcreto()) {

            alcanceInterface.goCaracteristicas(incidente);

        } else {

            alcanceInterface.goSugerencia(incidente);
        }
    }

    private void callWs() {
        // The observer is tied to this fragment's lifecycle. Each emitted list replaces
        // comboProblemsList, and its names are copied in the same order into the adapter.
        viewModel.getIncidentTypeLiveData(incidente.getTipodeIncidente()).observe(this, comboProblemsList -> {
            this.comboProblemsList = comboProblemsList;
            List<String> aProblem = new ArrayList<>();
            for (TypeModel type : this.comboProblemsList) {
                aProblem.add(type.getNombre());
            }
            pbComboGeneric.setVisibility(View.GONE);
            // The adapter is cleared before addAll, so a later emission replaces the names instead
            // of adding them after the old ones.
            adapter.clear();
            adapter.addAll(aProblem);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Restauramos el incidente desde el ViewModel y el valor seleccionado del spinner.
     * @param savedInstanceState estado guardado del fragment
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The incident is restored only when saved state exists. It is taken from the
            // ViewModel, which holds the copy stored in onSaveInstanceState.
            this.incidente = viewModel.getIncidente();
            this.spinnerSelectedvalue = savedInstanceState.getInt(STATE_SPINNER_TYPE);
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_SPINNER_TYPE, spinnerSelectedvalue);
        // The incident is kept in the ViewModel, not in the Bundle. Only the int selection goes
        // into outState.
        viewModel.setIncidente(incidente);
        super.onSaveInstanceState(outState);
    }
}
