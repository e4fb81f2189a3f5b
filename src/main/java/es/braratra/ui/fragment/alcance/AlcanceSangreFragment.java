/*
 * Shows one incident-scope screen with three spinners: the blood involved, the part involved and
 * the originating problem. Each selection writes the chosen item's id into the incident's type
 * info. Views and adapters are built in onCreateView, and the view model is fetched in
 * onActivityCreated. Lists are requested in onResume through inicializeData, which therefore needs
 * both viewModel and incidente set. Each list comes back as an observable and is shown as names in
 * the same order as the models. The incident is parked in the view model when state is saved and
 * read back on restore, and the continue button sets the title and image and routes to the next
 * screen.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.mirerio.notifica.R;

import es.braratra.model.TypeModel;
import es.braratra.ui.utils.SelectorTitles;
import es.braratra.viewmodel.alcance.AlcanceSangreViewModel;

import java.util.ArrayList;
import java.util.List;

public class AlcanceSangreFragment extends BaseAlcanceFragment {

    @BindView(R.id.sp_sangre_implicada)
    Spinner spSangreImplicada;
    @BindView(R.id.pb_loading_sangre_implicada)
    ProgressBar pbSangreImplicada;
    @BindView(R.id.sp_parte_implicada)
    Spinner spParteImplicada;
    @BindView(R.id.pb_loading_parte_implicada)
    ProgressBar pbParteImplicada;
    @BindView(R.id.sp_problema_origino)
    Spinner spProblema;
    @BindView(R.id.pb_loading_problema_origino)
    ProgressBar pbProblema;

    /**
     * Assigned in onActivityCreated, so it is null during onCreateView; only onResume, which runs
     * later, uses it.
     */
    private AlcanceSangreViewModel viewModel;
    private ArrayAdapter<String> adapterSangreImplicada;
    /**
     * Last list delivered by the blood observer; the adapter is filled from it in the same order,
     * so a spinner position is also an index here. Until the first delivery the adapter is empty
     * and this is null.
     */
    private List<TypeModel> dataBloodList;
    private ArrayAdapter<String> adapterParteImplicada;
    private List<TypeModel> dataProcessList;
    private ArrayAdapter<String> adapterProblema;
    private List<TypeModel> dataProblemList;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alcance_sangre, container, false);

        inicializeButterKnife(view);

        inicialize();

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        inicializeData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment and built with the injected factory, so the same instance
        // survives a configuration change and can carry the incident across it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AlcanceSangreViewModel.class);
    }

    @Override
    protected void inicialize() {
        super.inicialize();


        //adaptador para el filtro de riesgo de sangre implicada
        adapterSangreImplicada = new ArrayAdapter<>(getContext(), R.layout.row_spinner_simple_item);
        adapterSangreImplicada.setDropDownViewResource(R.layout.row_spinner_dropdown_simple_item);
        spSangreImplicada.setAdapter(adapterSangreImplicada);
        spSangreImplicada.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected blood item sets both id1 and the subtitle, while the other two
                // spinners set only an id.
                incidente.getInfoTipoIncidente().setId1(dataBloodList.get(position).getId());

                incidente.getInfoTipoIncidente().setSubtitle(dataBloodList.get(position).getNombre());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //adaptador para el filtro de riesgo de parte implicada
        adapterParteImplicada = new ArrayAdapter<>(getContext(), R.layout.row_spinner_simple_item);
        adapterParteImplicada.setDropDownViewResource(R.layout.row_spinner_dropdown_simple_item);
        spParteImplicada.setAdapter(adapterParteImplicada);
        spParteImplicada.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes dataProcessList, which the adapter mirrors, and the chosen id
                // goes to id2.
                incidente.getInfoTipoIncidente().setId2(dataProcessList.get(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //adaptador para el filtro de riesgo de problema de origen
        adapterProblema = new ArrayAdapter<>(getContext(), R.layout.row_spinner_simple_item);
        adapterProblema.setDropDownViewResource(R.layout.row_spinner_dropdown_simple_item);
        spProblema.setAdapter(adapterProblema);
        spProblema.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen problem id is stored as id3.
                incidente.getInfoTipoIncidente().setId3(dataProblemList.get(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    @Override
    protected void inicializeData() {
        super.inicializeData();

        //datos del spinner sangre implicada
        viewModel.getBloodList(incidente.getTipodeIncidente()).observe(this, dataBloodList -> {

            // The lambda parameter shadows the field, so the qualified this is needed to store the
            // list.
            AlcanceSangreFragment.this.dataBloodList = dataBloodList;

            List<String> data = new ArrayList<>();
            for (TypeModel typeModel : dataBloodList) {
                data.add(typeModel.getNombre());
            }
            pbSangreImplicada.setVisibility(View.GONE);
            // Clearing before addAll makes a repeat delivery replace the rows; a list of 3
            // delivered twice leaves 3 rows, not 6.
            adapterSangreImplicada.clear();
            adapterSangreImplicada.addAll(data);
            adapterSangreImplicada.notifyDataSetChanged();
        });

        //datos del spinner parte implicada
        viewModel.getProcesslist(incidente.getTipodeIncidente()).observe(this, dataProcessList -> {

            AlcanceSangreFragment.this.dataProcessList = dataProcessList;

            List<String> data = new ArrayList<>();
            for (TypeModel typeModel : dataProcessList) {
                data.add(typeModel.getNombre());
            }
            pbParteImplicada.setVisibility(View.GONE);
            adapterParteImplicada.clear();
            adapterParteImplicada.addAll(data);
            adapterParteImplicada.notifyDataSetChanged();
        });

        //datos del spinner problema de origen
        viewModel.getProblemList(incidente.getTipodeIncidente()).observe(this, dataProblemList -> {

            AlcanceSangreFragment.this.dataProblemList = dataProblemList;

            List<String> data = new ArrayList<>();
            for (TypeModel typeModel : dataProblemList) {
                data.add(typeModel.getNombre());
            }
            pbProblema.setVisibility(View.GONE);
            adapterProblema.clear();
            adapterProblema.addAll(data);
            adapterProblema.notifyDataSetChanged();
        });
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Only when the fragment is being recreated: the incident is not in the Bundle, so it is
        // taken back from the view model.
        if (savedInstanceState != null) {
            incidente = viewModel.getIncidente();
        }

        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The incident goes to the view model, which outlives the recreation, instead of into
        // outState.
        viewModel.setIncidente(incidente);

        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.tv_continuar_sangre)
    void goToNextScreen() {
        // Title string and image are both chosen from the incident type id.
        incidente.getInfoTipoIncidente().setTitle(getString(SelectorTitles.getAlcanceTitle(incidente.getTipodeIncidente().getId())));
        incidente.getInfoTipoIncidente().setImage(SelectorTitles.getAlcanceImage(incidente.getTipodeIncidente().getId()));

        //si no hay un paciente concreto saltamos directamente a la sugerencia
        if (incidente.getPacienteConcreto()) {
            // With a concrete patient the flow continues to the characteristics screen.
            alcanceInterface.goCaracteristicas(incidente);
        } else {
            alcanceInterface.goSugerencia(incidente);
        }
    }

}
