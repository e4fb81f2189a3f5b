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

import butterknife.BindView;
import butterknife.OnClick;

import com.mirerio.notifica.R;

import es.braratra.model.TypeModel;
import es.braratra.ui.utils.SelectorTitles;
import es.braratra.viewmodel.alcance.AlcanceCaidaViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase Fragment donde se visualiza las caidas
 */

public class AlcanceCaidasFragment extends BaseAlcanceFragment {

    /**
     * Shows the fall mechanism types. Its selection fills id1 and the subtitle of the incident,
     * while spinnerFall fills id2.
     */
    @BindView(R.id.sp_tipo_mecanismo_caida)
    Spinner spinnerFalltype;
    @BindView(R.id.pb_loading_tipo_mecanismo)
    ProgressBar pbSpinnerFallType;
    @BindView(R.id.sp_tipo_caida)
    Spinner spinnerFall;
    @BindView(R.id.pb_loading_tipo_caida)
    ProgressBar pbSpinnerFall;
    /**
     * The adapters hold only names. dataFall and dataTypeFall keep the TypeModel at the same
     * index, so a spinner position indexes both.
     */
    private ArrayAdapter<String> adapterFall;
    private ArrayAdapter<String> adapterTypeFall;

    private AlcanceCaidaViewModel viewModel;

    // Listas cargadas para obtener el elemento seleccionado en cada spinner.
    private List<TypeModel> dataFall;
    private List<TypeModel> dataTypeFall;


    /**
     * En este metodo se infla inicializan las views y se deja como salida el layout padre que lo contiene.
     * @param inflater objeto para coger el LAYOUT y inflar
     * @param container objeto para coger el LAYOUT padre
     * @param savedInstanceState estado guardado del fragment
     * @return View del layout inflado y listo para trabajar en el.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be inflated and bound before inicialize(), because inicialize() sets
        // adapters and listeners on the bound spinners.
        View view = inflater.inflate(R.layout.fragment_alcance_caida, container, false);
        inicializeButterKnife(view);
        inicialize();
        return view;
    }


    /**
     * metodo donde se hace las operaciones de inicializar los datos.
     */
    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, after onActivityCreated has set viewModel, so both lists are
        // requested again each time.
        inicializeData();
    }


    /**
     * metodo donde se permite al fragment obtener instancias de ViewModel dentro del contexto de este Fragment.
     * @param savedInstanceState estado guardado del fragment
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // viewModelFactory must already be injected here. The ViewModel is scoped to this
        // fragment, which lets it keep incidente across recreation.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AlcanceCaidaViewModel.class);
    }

    /**
     * metodo donde inicializamos los datos relevantes.
     */
    @Override
    protected void inicialize(){
        super.inicialize();
        adapterTypeFall = new ArrayAdapter<>(getContext(), R.layout.row_spinner_simple_item);
        adapterTypeFall.setDropDownViewResource(R.layout.row_spinner_dropdown_simple_item);
        spinnerFalltype.setAdapter(adapterTypeFall);
        spinnerFalltype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position matches dataTypeFall because the adapter was filled from that list
                // in the same order.
                incidente.getInfoTipoIncidente().setId1(dataTypeFall.get(position).getId());
                incidente.getInfoTipoIncidente().setSubtitle(dataTypeFall.get(position).getNombre()); //Guardo el nombre por defecto del tipo de caida


            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        adapterFall = new ArrayAdapter<>(getContext(), R.layout.row_spinner_simple_item);
        adapterFall.setDropDownViewResource(R.layout.row_spinner_dropdown_simple_item);
        spinnerFall.setAdapter(adapterFall);
        spinnerFall.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The fall type goes to id2, separate from the mechanism's id1 and subtitle.
                incidente.getInfoTipoIncidente().setId2(dataFall.get(position).getId());

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Cargamos en los spinners los tipos de caida y de mecanismo de caida.
     */
    @Override
    protected void inicializeData() {
        super.inicializeData();
        // Each result replaces the adapter contents completely. An empty list leaves the spinner
        // empty but still hides the progress bar.
        viewModel.getFallList(incidente.getTipodeIncidente()).observe(this, dataFall -> {
            // The list is stored before the adapter is refilled, so a selection fired by the new
            // items reads the matching list.
            this.dataFall = dataFall;
            List<String> aFall = new ArrayList<>();
            for (TypeModel type : dataFall) {
                aFall.add(type.getNombre());
            }
            pbSpinnerFall.setVisibility(View.GONE);
            adapterFall.clear();
            adapterFall.addAll(aFall);
            adapterFall.notifyDataSetChanged();
        });
        viewModel.getFallTypeList(incidente.getTipodeIncidente()).observe(this, dataTypeFall -> {
            this.dataTypeFall = dataTypeFall;
            List<String> aTypeFall = new ArrayList<>();
            for (TypeModel type : dataTypeFall) {
                aTypeFall.add(type.getNombre());
            }
            pbSpinnerFallType.setVisibility(View.GONE);
            adapterTypeFall.clear();
            adapterTypeFall.addAll(aTypeFall);
            adapterTypeFall.notifyDataSetChanged();

        });

    }

    /**
     * Restauramos el incidente desde el ViewModel.
     * @param savedInstanceState estado guardado del fragment
     */

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Only on recreation is incidente taken from the ViewModel, not from the Bundle. It is
            // set before super restores the view state.
            this.incidente = viewModel.getIncidente();
        }
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Saving instance state en el ViewModel
      * @param outState Guarda valores del Fragment.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // incidente is kept in the ViewModel rather than in outState.
        viewModel.setIncidente(this.incidente);
        super.onSaveInstanceState(outState);
    }

    /**
     * Cambiamos de fragment cuando se pulsa en el TextView.
     */
    @OnClick(R.id.tv_continuar_caidas)
    void goToNextScreen(){
        // The title and image are derived from the incident type id just before leaving this
        // screen.
        incidente.getInfoTipoIncidente().setTitle(getString(SelectorTitles.getAlcanceTitle(incidente.getTipodeIncidente().getId())));

        incidente.getInfoTipoIncidente().setImage(SelectorTitles.getAlcanceImage(incidente.getTipodeIncidente().getId()));
        // A concrete patient goes to características; otherwise the user goes to sugerencia.
        if (incidente.getPacienteConcreto()){

            alcanceInterface.goCaracteristicas(incidente);
        } else {

            alcanceInterface.goSugerencia(incidente);
        }
    }

}
