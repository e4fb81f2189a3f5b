/*
 * Collects the description step of a new incident report: free text (typed or dictated), an
 * incident type from a spinner, whether a specific patient is involved and affected, three
 * tick-based seekbars for probability, severity and patient damage, and attached images. A single
 * IncidenteModel is the shared state. It is created by setCentro or restored from the view model,
 * every listener writes into it, and onResume reads it back to redraw the widgets. The view model
 * supplies the type list through LiveData and also holds the model across state saves, while the
 * spinner position goes in the saved Bundle. On continue, the text and chosen type are checked,
 * and the model is handed to one of the host's DescripcionIncidenciaInterface methods according to
 * the type id.
 */
package es.braratra.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirerio.notifica.R;
import com.mirerio.notifica.tracking.Tracking;
import com.mirerio.notifica.ui.AvizorFragment;
import com.warkiz.widget.IndicatorSeekBar;

import es.braratra.model.CentroModel;
import es.braratra.model.IncidenteModel;
import es.braratra.model.TypeModel;
import es.braratra.ui.adapter.GridImageAdapter;
import es.braratra.ui.utils.Constantes;
import es.braratra.ui.utils.SnackBarUtils;
import es.braratra.ui.utils.UrlSelector;
import es.braratra.viewmodel.DescripcionIncidenciaViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.aprilapps.easyphotopicker.EasyImage;
import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

public class DescripcionIncidenciaFragment extends AvizorFragment {
    /**
     * Request code that marks speech-recognition results in onActivityResult; every other request
     * code there is passed to the image picker.
     */
    private static final int REQUEST_CODE_RECOGNIZE_SPEECH = 1234;
    @BindView(R.id.et_descripcion)
    EditText description;
    @BindView(R.id.sp_categoria)
    Spinner spinnerIncidentType;
    @BindView(R.id.tv_titulo_historial)
    TextView subtitle;
    @BindView(R.id.ll_decision_no)
    LinearLayout llInfoNo;
    @BindView(R.id.cb_rel_paciente_no)
    CheckBox cbRelPatNo;
    @BindView(R.id.cb_rel_paciente_si)
    CheckBox cbRelPatSi;
    @BindView(R.id.ll_afecta_container)
    LinearLayout llAfe;
    @BindView(R.id.rl_grado_danio)
    LinearLayout llPatDmg;
    @BindView(R.id.ll_dmg_description)
    LinearLayout llPatDmgInfo;
    @BindView(R.id.cb_afe_paciente_si)
    CheckBox cbAfePatSi;
    @BindView(R.id.cb_afe_paciente_no)
    CheckBox cbAfePatNo;
    @BindView(R.id.tv_dmg_description)
    TextView damageDescription;
    @BindView(R.id.seekbar_damage)
    IndicatorSeekBar seekbarDamage;
    @BindView(R.id.seekbar_gravedad)
    IndicatorSeekBar seekbarGravedad;
    @BindView(R.id.seekbar_probabilidad)
    IndicatorSeekBar seekbarProbabilidad;
    @BindView(R.id.iv_imagen)
    RecyclerView imageAdjunta;
    @BindView(R.id.pb_loading)
    ProgressBar progressBar;
    @BindView(R.id.file_count)
    TextView filecount;
    @BindView(R.id.clear_imagen)
    Button clearImgBtn;
    @BindView(R.id.background_pb_probabilidad)
    View backgroundPbProbabilidad;
    @BindView(R.id.background_pb_gravedad)
    View backgroundPbGravedad;
    @BindView(R.id.background_pb_damage)
    View backgroundPbDamage;
    /**
     * Bar colours for changeSeekbarBackground: each bar of a level scale takes its own colour once
     * the level passes it, and colorDefault otherwise.
     */
    @BindColor(R.color.pb_default)
    int colorDefault;
    @BindColor(R.color.pb_muy_bajo)
    int colorVeryLow;
    @BindColor(R.color.pb_medio)
    int colorMedium;
    @BindColor(R.color.pb_alto)
    int colorHigh;
    @BindColor(R.color.pb_muy_alto)
    int colorVeryHigh;
    @BindView(R.id.tv_subtitulo_historial)
    TextView subTitleExtra;
    @BindView(R.id.iv_ico_riesgo)
    ImageView icoRiesgo;
    @BindView(R.id.tv_header_subtitle)
    TextView title;
    /**
     * Damage texts, indexed by the damage seekbar's tick position, which is also the stored
     * patient-damage grade.
     */
    @BindArray(R.array.seekbar_description_damage)
    String[] seekbarDamageDescription;
    /**
     * Host activity that receives the finished model; set only in onAttach and left null when the
     * host does not implement the interface.
     */
    private DescripcionIncidenciaInterface incidenciaInterface;
    private DescripcionIncidenciaViewModel viewModel;
    /**
     * Incident being built; created by setCentro, replaced from the view model on state restore
     * and read by onResume, so one of these must run before the fragment resumes.
     */
    private IncidenteModel incidentemodel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    GridImageAdapter adapterGallery;
    private ArrayAdapter<CharSequence> adapter;
    /**
     * Null until the view model delivers a non-empty type list; its order matches the spinner
     * entries.
     */
    private List<TypeModel> listTypeIncident;
    /**
     * Spinner position, kept across state saves under STATE_SPINNER_TYPE and reapplied when the
     * type list arrives.
     */
    private int spinnerSelectedvalue = 0;
    private static final String STATE_SPINNER_TYPE = "spinnertype";
    /**
     * Read once in iniciallice to fill the header title.
     */
    String descripcionTitle;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DescripcionIncidenciaInterface) {
            incidenciaInterface = (DescripcionIncidenciaInterface) context;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DescripcionIncidenciaViewModel.class);
        // Null or empty lists are ignored, so the spinner stays empty and the progress bar keeps
        // showing until real types arrive.
        viewModel.getIncidentTypeLiveData().observe(this, listTypeIncident -> {
            if(listTypeIncident!=null&&listTypeIncident.size()>0) {
                DescripcionIncidenciaFragment.this.listTypeIncident = listTypeIncident;
                List<String> listNombre = new ArrayList<>();
                for (TypeModel f : listTypeIncident) {
                    listNombre.add(f.getNombre());
                }
                progressBar.setVisibility(View.GONE);
                adapter.clear();
                adapter.addAll(listNombre);
                adapter.notifyDataSetChanged();
                // Reselects the remembered position, which may come from onViewStateRestored, once
                // the adapter has entries to select.
                spinnerIncidentType.setSelection(spinnerSelectedvalue);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards permission results to Nammu so the callback passed to askForPermission in
        // iniciallice is invoked.
        Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_descripcion_incidencias, container, false);
        // Binding must come before iniciallice, which uses the bound views.
        ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);
        iniciallice();
        return rootView;
    }

    /**
     * Sets up the toolbar, seekbar listeners, image grid and type spinner; the spinner adapter
     * made here is the one the type observer in onActivityCreated refills, which runs after
     * onCreateView.
     */
    private void iniciallice() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        titleInterface.setTitle(getString(R.string.new_notification_toolbar_title));
        title.setText(this.descripcionTitle);
        seekbarController(seekbarProbabilidad, backgroundPbProbabilidad);
        seekbarController(seekbarGravedad,backgroundPbGravedad);
        seekbarController(seekbarDamage, backgroundPbDamage);
        // Tapping the image grid first asks for camera and storage permission; only when it is
        // granted does the chooser open, set to single pick and type 0.
        adapterGallery.setClickListener((view) -> {
            String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            Nammu.askForPermission(getActivity(), permissions, new PermissionCallback() {
                @Override
                public void permissionGranted() {
                    EasyImage.configuration(getContext()).setAllowMultiplePickInGallery(false);
                    EasyImage.openChooserWithGallery(DescripcionIncidenciaFragment.this, "Seleccione", 0);
                }

                @Override
                public void permissionRefused() {
                    SnackBarUtils.showSnackBar(getActivity(), getString(R.string.generic_error_permission_txt));
                }
            });
        });
        // Three-column grid; nested scrolling is off so the grid does not scroll separately inside
        // its parent.
        imageAdjunta.setLayoutManager(new GridLayoutManager(getContext(), 3));
        imageAdjunta.setAdapter(adapterGallery);
        imageAdjunta.setNestedScrollingEnabled(false);

        adapter = new ArrayAdapter<>(getContext(), R.layout.row_spinner_simple_item);
        adapter.setDropDownViewResource(R.layout.row_spinner_dropdown_simple_item);
        spinnerIncidentType.setAdapter(adapter);
        spinnerIncidentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is stored; the TypeModel is looked up from listTypeIncident
                // when continuing.
                spinnerSelectedvalue = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every widget from incidentemodel, so values chosen before a recreation show
        // again; the group line falls back to a fixed text when the centre has no parent group.
        subtitle.setText(incidentemodel.getIdCentro().getNombre());
        if (incidentemodel.getIdCentro().getParentGroup() != null && incidentemodel.getIdCentro().getParentGroup().length() > 0) {
            subTitleExtra.setText(incidentemodel.getIdCentro().getParentGroup());
        } else {
            subTitleExtra.setText(R.string.unidad_no_disponible);
        }
        setWidgetVisibility();

        changeSeekbarBackground(backgroundPbProbabilidad, incidentemodel.getIdProbabilidad());
        changeSeekbarBackground(backgroundPbGravedad, incidentemodel.getIdGravedad());
        changeSeekbarBackground(backgroundPbDamage, incidentemodel.getIdGradodePaciente());

        // Grades index arrays directly: damage grade 2 picks seekbarDamageDescription[2], and
        // severity 1 with probability 3 picks GRADO_RIESGO[1][3]; the values come from seekbar
        // tick positions or from setCentro's zeros.
        damageDescription.setText(seekbarDamageDescription[incidentemodel.getIdGradodePaciente()]);
        icoRiesgo.setImageResource(Constantes.GRADO_RIESGO[incidentemodel.getIdGravedad()][incidentemodel.getIdProbabilidad()]);
        updateImgAdapter(incidentemodel.getFicheros());
    }

    /**
     * Starts a fresh incident for the given centre with all grades at 0, no patient involved or
     * affected, and no files; with grades at 0, onResume leaves all level bars in the default
     * colour and picks GRADO_RIESGO[0][0].
     */
    public void setCentro(CentroModel centro) {
        incidentemodel = new IncidenteModel();
        incidentemodel.setIdCentro(centro);
        incidentemodel.setIdGravedad(0);
        incidentemodel.setIdProbabilidad(0);
        incidentemodel.setIdGradodePaciente(0);
        incidentemodel.setPacienteAfectado(false);
        incidentemodel.setPacienteConcreto(false);
        incidentemodel.setFicheros(new ArrayList<>());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow behaves like the back button.
        if (id == android.R.id.home) {
            getActivity().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_RECOGNIZE_SPEECH) {
            // With recognition results, only the best match, at index 0, fills the description.
            // Without them, as on a cancel, the typed description stays.
            if (data != null && resultCode == Activity.RESULT_OK) {
                ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (matches != null && matches.size() > 0) {
                    description.setText(matches.get(0));
                }
            }
        } else {
            // Any request code other than speech goes to EasyImage; of the picked files only the
            // first is attached, matching the single-pick setting made before the chooser opens.
            EasyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new EasyImage.Callbacks() {
                @Override
                public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                    Tracking.logError(getClass(), "EasyImage", "onImagePickerError", e);
                }

                @Override
                public void onImagesPicked(List<File> list, EasyImage.ImageSource source, int type) {
                    if (list.size() > 0) {
                        addImage(list.get(0));
                    }
                }

                @Override
                public void onCanceled(EasyImage.ImageSource source, int type) {
                    Tracking.logDebug(getClass(), "EasyImage", "onCanceled");
                }
            });
        }

    }

    /**
     * Shows the given list in the grid and the count, with the clear button visible only when
     * there is at least one file.
     */
    private void updateImgAdapter(List<File> files) {
        filecount.setText(getString(R.string.img_count, files.size()));
        adapterGallery.refresh(files);
        if (files.size() == 0) {
            clearImgBtn.setVisibility(View.GONE);
        } else {
            clearImgBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends to the gallery and refreshes the count and clear button from the adapter's list,
     * then stores that list in the model so onResume and the next steps see the new image.
     */
    private void addImage(File file) {
        adapterGallery.addImage(file);
        filecount.setText(getString(R.string.img_count, adapterGallery.getList().size()));
        if (adapterGallery.getList().size() == 0) {
            clearImgBtn.setVisibility(View.GONE);
        } else {
            clearImgBtn.setVisibility(View.VISIBLE);
        }
        incidentemodel.setFicheros(adapterGallery.getList());
    }

    /**
     * Wires one seekbar to its bar container. On each section change the bars are recoloured, the
     * grade matching the seekbar's id is stored in the model, and the risk icon is recomputed from
     * severity and probability.
     */
    private void seekbarController(IndicatorSeekBar seekbar, final View rootView) {
        seekbar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onSectionChanged(IndicatorSeekBar seekbar, int thumbPosOnTick, String tickBelowSelectedSide, boolean fromUserTouch) {
                changeSeekbarBackground(rootView, thumbPosOnTick);
                switch (seekbar.getId()) {
                    case R.id.seekbar_damage:
                        incidentemodel.setIdGradodePaciente(thumbPosOnTick);
                        damageDescription.setText(seekbarDamageDescription[thumbPosOnTick]);
                        break;
                    case R.id.seekbar_gravedad:
                        incidentemodel.setIdGravedad(thumbPosOnTick);
                        break;
                    case R.id.seekbar_probabilidad:
                        incidentemodel.setIdProbabilidad(thumbPosOnTick);
                        break;

                }
                // Recomputed after any seekbar moves, including the damage one, which does not
                // enter the lookup. Example: severity tick 2 and probability tick 1 show
                // GRADO_RIESGO[2][1].
                icoRiesgo.setImageResource(Constantes.GRADO_RIESGO[incidentemodel.getIdGravedad()][incidentemodel.getIdProbabilidad()]);
            }

            @Override
            public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }
        });
    }

    /**
     * Colours the four bars cumulatively: value 2 gives bar 1 the very-low colour and bar 2 the
     * medium colour, with bars 3 and 4 left default; 0 leaves all four default, and 4 or more
     * colours all four.
     */
    private void changeSeekbarBackground(View rootView, int value) {
        View pb1 = rootView.findViewById(R.id.custom_progress_bar_1);
        View pb2 = rootView.findViewById(R.id.custom_progress_bar_2);
        View pb3 = rootView.findViewById(R.id.custom_progress_bar_3);
        View pb4 = rootView.findViewById(R.id.custom_progress_bar_4);
        if (value > 0) {
            pb1.setBackgroundColor(colorVeryLow);
        } else {
            pb1.setBackgroundColor(colorDefault);
        }
        if (value > 1) {
            pb2.setBackgroundColor(colorMedium);
        } else {
            pb2.setBackgroundColor(colorDefault);
        }
        if (value > 2) {
            pb3.setBackgroundColor(colorHigh);
        } else {
            pb3.setBackgroundColor(colorDefault);
        }
        if (value > 3) {
            pb4.setBackgroundColor(colorVeryHigh);
        } else {
            pb4.setBackgroundColor(colorDefault);
        }
    }

    /**
     * Shows either the "no" info block or the affected question, depending on the concrete-patient
     * flag. It then shows the damage scale and its text only when the patient is affected; this
     * second check decides those two rows in every case.
     */
    private void setWidgetVisibility() {
        if (incidentemodel.getPacienteConcreto()) {
            llInfoNo.setVisibility(View.GONE);
            llAfe.setVisibility(View.VISIBLE);
        } else {
            llInfoNo.setVisibility(View.VISIBLE);
            llAfe.setVisibility(View.GONE);
            llPatDmg.setVisibility(View.GONE);
            llPatDmgInfo.setVisibility(View.GONE);
        }

        if (incidentemodel.getPacienteAfectado()) {
            llPatDmg.setVisibility(View.VISIBLE);
            llPatDmgInfo.setVisibility(View.VISIBLE);
        } else {
            llPatDmg.setVisibility(View.GONE);
            llPatDmgInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Restores only on recreation; viewModel is already set because onActivityCreated runs
        // before this callback.
        if (savedInstanceState != null) {
            spinnerSelectedvalue = savedInstanceState.getInt(STATE_SPINNER_TYPE);
            incidentemodel = viewModel.getIncidente();
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The spinner position goes in the Bundle, but the model is kept in the view model and
        // read back in onViewStateRestored.
        outState.putInt(STATE_SPINNER_TYPE, spinnerSelectedvalue);
        viewModel.setIncidente(incidentemodel);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.iv_voice)
    void clicktoSpeech() {
        // Recognition needs a connection here; offline, only a snackbar is shown. Requests Spanish
        // free-form speech with up to 100 candidates, of which onActivityResult uses the first.
        if (UrlSelector.isConnected(this.getContext())) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "es-ES");
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 100);
            startActivityForResult(intent, REQUEST_CODE_RECOGNIZE_SPEECH);
          } else {
             SnackBarUtils.showSnackBar(getActivity(),R.string.connect_error);
        }
    }

    @OnClick({R.id.cb_rel_paciente_no, R.id.cb_rel_paciente_si})
    void onCheckedChangePatient(CheckBox relCb) {
        switch (relCb.getId()) {
            case R.id.cb_rel_paciente_no:
                cbRelPatSi.setChecked(!relCb.isChecked());
                incidentemodel.setPacienteAfectado(false);
                cbAfePatNo.setChecked(true);
                cbAfePatSi.setChecked(false);
                break;
            case R.id.cb_rel_paciente_si:
                cbRelPatNo.setChecked(!relCb.isChecked());
                break;
        }
        incidentemodel.setPacienteConcreto(cbRelPatSi.isChecked());
        incidentemodel.setPacienteAfectado(false);
        setWidgetVisibility();
    }

    @OnClick({R.id.cb_afe_paciente_no, R.id.cb_afe_paciente_si})
    void onCheckedChangePatientDamaged(CheckBox relCb) {
        switch (relCb.getId()) {
            case R.id.cb_afe_paciente_no:
                cbAfePatSi.setChecked(!relCb.isChecked());
                break;
            case R.id.cb_afe_paciente_si:
                cbAfePatNo.setChecked(!relCb.isChecked());
                break;
        }
        incidentemodel.setPacienteAfectado(cbAfePatSi.isChecked());
        setWidgetVisibility();
    }

    @OnClick(R.id.tv_continuar)
    void gotoNextFragment() {
        // Needs more than three characters: 0 shows the empty-description message, 1 to 3 (e.g.
        // "abc") the short-description one, and 4 or more continues.
        int descriptionLength = description.getText().length();
        if (descriptionLength > 3) {
            // The type list has to have arrived from the view model; until then there is no type
            // to choose. The spinner position indexes it directly.
            if (listTypeIncident == null) {
                SnackBarUtils.showSnackBar(getActivity(), R.string.new_notification_error_category_empty);
                return;
            }
            incidentemodel.setTipodeIncidente(listTypeIncident.get(spinnerSelectedvalue));
            incidentemodel.setDescrip(description.getText().toString());
            // Dispatches on the chosen type's id to the host step for that type; the unknown type
            // and any id not listed stop here with a snackbar.
            switch (incidentemodel.getTipodeIncidente().getId()) {
                case Constantes.ID_INCIDENTE_TIPO_ADMINISTRATIVO:
                case Constantes.ID_INCIDENTE_TIPO_CLINICO:
                case Constantes.ID_INCIDENTE_TIPO_DOCUMENTACION:
                case Constantes.ID_INCIDENTE_TIPO_INFECCION:
                case Constantes.ID_INCIDENTE_TIPO_NUTRICION:
                case Constantes.ID_INCIDENTE_TIPO_OXIGENO:
                case Constantes.ID_INCIDENTE_TIPO_CONDUCTA:
                case Constantes.ID_INCIDENTE_TIPO_ACCIDENTE:
                case Constantes.ID_INCIDENTE_TIPO_RECURSOS:
                    incidenciaInterface.goToAlcanceGenericCombo(incidentemodel);
                    break;
                case Constantes.ID_INCIDENTE_TIPO_MEDICACION:
                    incidenciaInterface.goToAlcanceMedicacion(incidentemodel);
                    break;
                case Constantes.ID_INCIDENTE_TIPO_SANGRE:
                    incidenciaInterface.goToSangre(incidentemodel);
                    break;
                case Constantes.ID_INCIDENTE_TIPO_EQUIPAMIENTO:
                case Constantes.ID_INCIDENTE_TIPO_INFRAESTRUCTURA:
                    incidenciaInterface.goToAlcanceGenericTexto(incidentemodel);
                    break;
                case Constantes.ID_INCIDENTE_TIPO_CAIDA:
                    incidenciaInterface.goToCaida(incidentemodel);
                    break;
                case Constantes.ID_INCIDENTE_TIPO_UPP:
                    incidenciaInterface.goToUlcera(incidentemodel);
                    break;
                case Constantes.ID_INCIDENTE_TIPO_DESCONOCIDO:
                    SnackBarUtils.showSnackBar(getActivity(), R.string.new_notification_error_category_empty);
                    break;
                default:
                    SnackBarUtils.showSnackBar(getActivity(), R.string.campos_vacios);
                    break;
            }
        } else if (descriptionLength == 0)
            SnackBarUtils.showSnackBar(getActivity(), R.string.new_notification_error_empty_description);
        else
            SnackBarUtils.showSnackBar(getActivity(), R.string.new_notification_error_short_description);
    }

    @OnClick(R.id.clear_imagen)
    void clearImgsBtn() {
        ArrayList<File> files = new ArrayList<>();
        incidentemodel.setFicheros(files);
        adapterGallery.clearAdapter();
        filecount.setText(getString(R.string.img_count, 0));
        clearImgBtn.setVisibility(View.GONE);
    }

    /**
     * Implemented by the host activity; each method takes the filled model on to the next step for
     * its incident type.
     */
    public interface DescripcionIncidenciaInterface {
        void goToAlcanceGenericCombo(IncidenteModel incidentemodel);

        void goToCaida(IncidenteModel incidentemodel);

        void goToSangre(IncidenteModel incidentemodel);

        void goToUlcera(IncidenteModel incidentemodel);

        void goToAlcanceMedicacion(IncidenteModel incidentemodel);

        void goToAlcanceGenericTexto(IncidenteModel incidentemodel);
    }
}
