/*
 * Shows a summary of an incident model and lets the user set its age range, gender, date and time
 * before passing it to the host activity through goSugerencia. The host must call setIncidente
 * before the fragment resumes. onCreateView binds views and sets up the action bar,
 * onActivityCreated gets the activity-scoped view model, and onResume fills the summaries and
 * spinners. Spinner and dialog callbacks write straight into incidente. On save, incidente is
 * parked in the view model and the spinner indices go into the Bundle; onViewStateRestored reads
 * both back.
 */
package es.braratra.ui.fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirerio.notifica.R;
import com.mirerio.notifica.ui.AvizorFragment;

import es.braratra.model.IncidenteModel;
import es.braratra.model.TypeModel;
import es.braratra.ui.utils.Constantes;
import es.braratra.viewmodel.CaracteristicaViewModel;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class CaracteristicaFragment extends AvizorFragment {


    /**
     * Bundle keys for the saved age and gender spinner indices.
     */
    private static final String VALUE_AGE = "VALUE_AGE";
    private static final String VALUE_GEN = "VALUE_GEN";
    /**
     * Assigned by the members injector; onActivityCreated needs it before the view model can be
     * obtained.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Obtained with getActivity() as owner, so it is shared with the activity's other fragments
     * and holds incidente across recreation.
     */
    private CaracteristicaViewModel viewModel;

    @BindView(R.id.tv_header_subtitle)
    TextView tvSubtitle;

    /**
     * Summary views
     */
    @BindView(R.id.resumen_uno)
    View resumenUno;
    @BindView(R.id.resumen_dos)
    View resumenDos;
    @BindView(R.id.resumen_tres)
    View resumenTres;

    /**
     * Characteristics views
     */
    @BindView(R.id.spn_edad)
    MaterialSpinner spEdad;
    @BindView(R.id.spn_genero)
    MaterialSpinner spGenero;
    @BindView(R.id.tv_fecha_picker)
    TextInputEditText fechaEdittext;
    @BindView(R.id.tv_hora_picker)
    TextInputEditText horaEdittext;

    /**
     * Data
     */
    String[] genero;
    /**
     * genero and subtitleString are filled from resources by the view binding, not by this class.
     */
    String subtitleString;
    private IncidenteModel incidente;
    /**
     * Captured in inicialize; the date dialog opens on this day.
     */
    private DateTime dateNow;
    /**
     * Both hold the last selected position plus one, as written by the listeners; they are saved
     * in the Bundle and passed back to setSelection.
     */
    private int valueAge =0;
    private int valueGen=0;
    /**
     * Set in onAttach only when the host context implements CaracteristicaInterface; otherwise it
     * stays null.
     */
    private CaracteristicaInterface caracteristicaInterface;
    /**
     * Filled only by the age-range observer; the age listener indexes into it by spinner position.
     */
    private List<TypeModel> edadRangeList;
    private List<String> generoList;

    /**
     * Receives the edited incident when the user taps the next button.
     */
    public interface CaracteristicaInterface{
        void goSugerencia(IncidenteModel incidente);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_caracteristicas, container, false);
        // Binding has to happen before inicialize, which writes to tvSubtitle.
        ButterKnife.bind(this, rootView);
        // Without this, onOptionsItemSelected would not receive the home-up item.
        setHasOptionsMenu(true);
        inicialize();

        return rootView;
    }

    @Override
    public void onAttach(Context context) {

        if (context instanceof CaracteristicaInterface) {
            caracteristicaInterface = (CaracteristicaInterface) context;
        }

        super.onAttach(context);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the summaries always show the current incidente, whether it
        // came from setIncidente or from a restore.
        inicializeData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(CaracteristicaViewModel.class);


    }

    /**
     * inicializeData dereferences incidente, so this must be called before the fragment resumes.
     */
    public void setIncidente(IncidenteModel incidente) {
        this.incidente = incidente;
    }

    /**
     * Casts the host to AppCompatActivity, so the host must be one and must have a support action
     * bar.
     */
    private void inicialize(){
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        titleInterface.setTitle(getString(R.string.center_localization));

        tvSubtitle.setText(subtitleString);
        // A fresh timestamp is taken each time the view is created, so the date dialog defaults to
        // that moment.
        dateNow = new DateTime();

    }

    /**
     * Fills the summary views and the characteristics spinners.
     */
    protected void inicializeData() {
        TextView tvTituloCentro;
        TextView tvSubtiloCentro;
        tvTituloCentro = resumenUno.findViewById(R.id.tv_titulo_historial);
        tvSubtiloCentro = resumenUno.findViewById(R.id.tv_subtitulo_historial);
        // The title is set only when a centre exists. The subtitle falls back to
        // unidad_no_disponible when the centre is missing or its parent group is null or empty.
        if (incidente.getIdCentro() != null) {
            tvTituloCentro.setText(incidente.getIdCentro().getNombre());
        }

        if (incidente.getIdCentro() != null && incidente.getIdCentro().getParentGroup() != null && incidente.getIdCentro().getParentGroup().length() >0) {
            tvSubtiloCentro.setText(incidente.getIdCentro().getParentGroup());
        } else {
            tvSubtiloCentro.setText(R.string.unidad_no_disponible);
        }

        TextView tvTituloTipo;
        TextView tvSubtiloTipo;
        ImageView ivSemaforo;
        ivSemaforo = resumenDos.findViewById(R.id.iv_img_historial);
        tvTituloTipo = resumenDos.findViewById(R.id.tv_titulo_historial);
        tvSubtiloTipo = resumenDos.findViewById(R.id.tv_subtitulo_historial);
        if (incidente.getTipodeIncidente() != null) {
            tvTituloTipo.setText(incidente.getTipodeIncidente().getNombre());
        }
        // The result is used as a string resource id: setText(int) resolves it. When it is null,
        // the subtitle keeps its layout text.
        Integer cons = Constantes.getConsiderations(incidente.getPacienteConcreto(),
                incidente.getPacienteAfectado(), incidente.getIdGradodePaciente());
        if (cons != null) {
            tvSubtiloTipo.setText(cons);
        }
        // GRADO_RIESGO is a two-dimensional table of drawable ids indexed
        // [gravedad][probabilidad], so both ids must fall inside its bounds.
        ivSemaforo.setImageResource(
                Constantes.GRADO_RIESGO[incidente.getIdGravedad()][incidente.getIdProbabilidad()]);

        /**
         * Third summary
         */
        TextView tvTituloDefinicion;
        TextView tvSubtiloDefinicion;
        ImageView ivIcono;
        tvTituloDefinicion = resumenTres.findViewById(R.id.tv_titulo_historial);
        tvSubtiloDefinicion = resumenTres.findViewById(R.id.tv_subtitulo_historial);
        ivIcono = resumenTres.findViewById(R.id.iv_img_historial);
        tvTituloDefinicion.setText(incidente.getInfoTipoIncidente().getTitle());
        ivIcono.setImageDrawable(getResources().getDrawable(incidente.getInfoTipoIncidente().getImage()));
        // When there is no subtitle, the whole third summary is hidden, even though its title and
        // icon were already set.
        if (incidente.getInfoTipoIncidente().getSubtitle() != null && !incidente.getInfoTipoIncidente().getSubtitle().isEmpty()) {
            tvSubtiloDefinicion.setText(incidente.getInfoTipoIncidente().getSubtitle());
        } else {
            resumenTres.setVisibility(View.GONE);
        }

        // edadRangeList is only filled here, and the age listener below reads it, so a selection
        // must not arrive before the first emission. The observer of an earlier resume is replaced.
        viewModel.getRangeAge().removeObservers(this);
        viewModel.getRangeAge().observe(this, new Observer<List<TypeModel>>() {
            @Override
            public void onChanged(List<TypeModel> typeModels) {
                edadRangeList = typeModels;
                // The spinner shows only the names; the ids stay in edadRangeList at the same
                // positions.
                List<String> spinnerArray = new ArrayList<>();
                for(TypeModel m : typeModels){
                    spinnerArray.add(m.getNombre());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(
                        getContext(), android.R.layout.simple_spinner_item,spinnerArray );
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spEdad.setAdapter(adapter);
                // Setting a new adapter resets the selection, so the earlier selection is
                // reapplied from valueAge on every emission.
                spEdad.setSelection(valueAge);

            }
        });
        spEdad.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A position of -1 stores age range 0 and the first entry's name.
                if (position > -1) {

                    incidente.setAgeRange(edadRangeList.get(position).getId());
                    incidente.setAgeString(edadRangeList.get(position).getNombre());
                } else {
                    incidente.setAgeRange(0);
                    incidente.setAgeString(edadRangeList.get(0).getNombre());
                }

                // For example, position 2 stores 3 here, and the next emission calls
                // setSelection(3).
                valueAge= position +1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Unlike the age list, the gender options come synchronously from the resource array, so
        // no observer is needed.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getContext(), android.R.layout.simple_spinner_item, genero);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spGenero.setAdapter(adapter);
        spGenero.setSelection(valueGen);


        spGenero.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 2, for example, stores genre 2 and genero[2], and valueGen becomes 3.
                if (position > 0) {
                    incidente.setGenre(position);
                    incidente.setGenreString(genero[position]);
                } else {
                    // Position 0, or anything below it, maps to genre code 3 with the first label.
                    incidente.setGenre(3);
                    incidente.setGenreString(genero[0]);
                }
                valueGen = position +1;
            }

        @Override
        public void onNothingSelected(AdapterView < ? > adapterView){

        }
    });

}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation behaves exactly like the back button.
                getActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // This runs only on recreation. The incident comes from the view model because it is never
        // written to the Bundle. viewModel is already set, since onActivityCreated runs earlier.
        if (savedInstanceState!=null){
            incidente = viewModel.getIncidente();
            valueAge = savedInstanceState.getInt(VALUE_AGE);
            valueGen = savedInstanceState.getInt(VALUE_GEN);
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The model goes into the activity-scoped view model rather than the Bundle; only the two
        // spinner indices are written to outState.
        viewModel.setIncidente(incidente);

        outState.putInt(VALUE_AGE,valueAge);
        outState.putInt(VALUE_GEN, valueGen);
        super.onSaveInstanceState(outState);
    }

    /* Click handlers. */

    @OnClick(R.id.tv_fecha_picker)
    void datePicker() {
        new DatePickerDialog(getContext(),
                (DatePicker datePickerAdapter, int year, int month, int day) -> {
                    // The dialog month is zero-based, so month index 2 is written as 3. Day and
                    // month are not zero-padded.
                    String date = day + "/" + (month + 1) + "/" + year;
                    incidente.setFechaIncidente(date);
                    fechaEdittext.setText(date);
                }, dateNow.getYear(), dateNow.getMonthOfYear() - 1, dateNow.getDayOfMonth()).show();

    }

    @OnClick(R.id.tv_hora_picker)
    void timePicker() {
        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),
                (TimePicker timePicker, int hourOfDay, int minute) -> {
                    // Produces a zero-padded 24-hour string, for example 9 and 5 become "09 : 05".
                    String time = String.format("%02d", hourOfDay) + " : " + String.format("%02d", minute);
                    incidente.setHoraIncidente(time);
                    horaEdittext.setText(time);
                }, 0, 0, true);
        timePickerDialog.setTitle("");
        timePickerDialog.show();

    }

    @OnClick(R.id.tv_enviar_suscripcion)
    void onNextClick() {
        // Hands the incident, with every field edited here, to the host.
        caracteristicaInterface.goSugerencia(incidente);
    }
}
