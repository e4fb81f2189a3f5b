/*
 * Shows a read-only summary of an incident in four rows, lets the user type or dictate a
 * suggestion, and submits the incident. The IncidenteModel comes in through setIncidente. When
 * state is saved it is copied to an activity-scoped SugerenciaViewModel, and it is read back on
 * restore. Submitting first uploads any attached files and puts their returned ids on the
 * incident, then uploads the incident itself. UploadIncidentSuscriber checks the returned locator
 * and records history, then updateIncidenteDb saves the incident locally before the host is told
 * to move on through SugerenciaInterface. The progress dialog stays up over the whole chain.
 */
package es.braratra.ui.fragment;

import android.app.ProgressDialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirerio.notifica.R;
import com.mirerio.notifica.ui.AvizorFragment;

import es.braratra.model.IncidenteModel;
import es.braratra.repository.api.exceptions.ResponseErrorException;
import es.braratra.repository.api.exceptions.ResponseInvalidException;
import es.braratra.repository.api.model.out.FileResponse;
import es.braratra.repository.api.model.out.LocalizadorOut;
import es.braratra.ui.utils.Constantes;
import es.braratra.ui.utils.DisposableExtraObserver;
import es.braratra.ui.utils.SnackBarUtils;
import es.braratra.ui.utils.UrlSelector;
import es.braratra.viewmodel.SugerenciaViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import static android.app.Activity.RESULT_OK;

public class SugerenciasFragment extends AvizorFragment {

    /**
     * Incident being summarised and submitted; it must be set through setIncidente before
     * onResume, because inicializeData reads it without a null check. onNext and the subscriber
     * change it in place (suggestion, file ids, locator).
     */
    private IncidenteModel incidente;
    /**
     * Filled by the view binding from string resources, so these hold values only after
     * ButterKnife.bind in onCreateView.
     */
    String subtitleString;
    String load;

    /**
     * Request code that matches the speech-recognition result in onActivityResult back to the
     * launch in clicktoSpeech.
     */
    private final static int REQUEST_CODE_RECOGNIZE_SPEECH = 1234;

    private ProgressDialog progressDialog;
    /**
     * Subscription of the current submit chain, kept so onDestroy can dispose it; each tap on
     * finish overwrites it.
     */
    private Disposable upload;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.tv_header_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.resumen_uno)
    View resumenUno;
    @BindView(R.id.resumen_dos)
    View resumenDos;
    @BindView(R.id.resumen_tres)
    View resumenTres;
    @BindView(R.id.resumen_cuatro)
    View resumenCuatro;
    @BindView(R.id.et_sugerencia)
    EditText sugerencia;

    private SugerenciaViewModel viewModel;
    /**
     * Host callback used to leave this screen once the incident is saved; it stays null when the
     * attaching context doesn't implement SugerenciaInterface.
     */
    private SugerenciaInterface sugerenciaInterface;

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the summary rows are refilled from the current incident,
        // including one restored from the view model.
        inicializeData();
    }


    @Override
    public void onAttach(Context context) {
        if (context instanceof SugerenciaInterface) {
            sugerenciaInterface = (SugerenciaInterface) context;
        }
        super.onAttach(context);
    }

    public void setIncidente(IncidenteModel incidente) {
        this.incidente = incidente;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the activity rather than to this fragment, so the incident
        // parked in onSaveInstanceState lives in the activity's view model store across a
        // configuration change.
        viewModel = ViewModelProviders.of(getActivity(),viewModelFactory).get(SugerenciaViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sugerencias, container, false);

        // Binding must come before inicialize, which reads tvSubtitle and subtitleString, and both
        // of those are set by the binding.
        ButterKnife.bind(this,v);
        setHasOptionsMenu(true);

        inicialize();

        return v;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {

        // The incident is taken from the view model only on recreation; on a first creation the
        // one passed to setIncidente is kept. viewModel is already set here because
        // onActivityCreated runs before this callback.
        if(savedInstanceState != null) {
            incidente = viewModel.getIncidente();
        }

        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The incident is not written to the Bundle; it is parked in the view model and read back
        // in onViewStateRestored.
        viewModel.setIncidente(incidente);

        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:{
                // The up arrow behaves like the back button.
                getActivity().onBackPressed();
                return true;
            }
            default:{
                return super.onOptionsItemSelected(item);
            }
        }
    }

    /**
     * Requires the host to be an AppCompatActivity that has a support action bar.
     */
    private void inicialize() {

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);

        titleInterface.setTitle(getString(R.string.center_localization));

        tvSubtitle.setText(subtitleString);
    }

    protected void inicializeData() {
        TextView tvTituloHistorialUno = resumenUno.findViewById(R.id.tv_titulo_historial);
        TextView tvSubtituloHistorialUno = resumenUno.findViewById(R.id.tv_subtitulo_historial);

        // Row one shows the centre name. Its subtitle is the parent group, or the not-available
        // text when the centre or group is missing or empty.
        if(incidente.getIdCentro() != null){
            tvTituloHistorialUno.setText(incidente.getIdCentro().getNombre());
        }

        if(incidente.getIdCentro() != null && incidente.getIdCentro().getParentGroup() != null && incidente.getIdCentro().getParentGroup().length()>0) {
            tvSubtituloHistorialUno.setText(incidente.getIdCentro().getParentGroup());
        }else {
            tvSubtituloHistorialUno.setText(R.string.unidad_no_disponible);
        }

        ImageView ivImagenHistorialDos = resumenDos.findViewById(R.id.iv_img_historial);
        TextView tvTituloHistorialDos = resumenDos.findViewById(R.id.tv_titulo_historial);
        TextView tvSubtituloHistorialDos = resumenDos.findViewById(R.id.tv_subtitulo_historial);

        if(incidente.getTipodeIncidente() != null){
            tvTituloHistorialDos.setText(incidente.getTipodeIncidente().getNombre());
        }

        // Row two shows the incident type name and a consideration string resource chosen from the
        // patient fields. When getConsiderations returns null, the subtitle keeps the text the
        // layout gave it.
        Integer idConsideration = Constantes.getConsiderations(incidente.getPacienteConcreto(),incidente.getPacienteAfectado(),incidente.getIdGradodePaciente());
        if (idConsideration != null) {
            tvSubtituloHistorialDos.setText(idConsideration);
        }

        // The risk icon is looked up by severity as the row and probability as the column of
        // GRADO_RIESGO; both ids must be valid indexes into that table.
        ivImagenHistorialDos.setImageResource(Constantes.GRADO_RIESGO[incidente.getIdGravedad()][incidente.getIdProbabilidad()]);

        TextView titulo3 = resumenTres.findViewById(R.id.tv_titulo_historial);
        TextView subtitulo3 = resumenTres.findViewById(R.id.tv_subtitulo_historial);
        ImageView img3 = resumenTres.findViewById(R.id.iv_img_historial);

        titulo3.setText(R.string.caracteristicas_paciente);
        img3.setImageDrawable(getResources().getDrawable(R.drawable.ico_paciente_on));
        // Row three builds age, then gender: the age text plus a space, with the gender appended,
        // so age "34" and gender "F" give "34 F". An age that is null, empty or equal to the
        // unknown string shows the unknown text instead.
        if(incidente.getAgeString() != null && !incidente.getAgeString().isEmpty() && !incidente.getAgeString().equals(getString(R.string.desconocido)))
            subtitulo3.setText(incidente.getAgeString().toString()+" ");
        else
            subtitulo3.setText(R.string.desconocido);

        if(incidente.getGenreString() != null && !incidente.getGenreString().isEmpty() && !incidente.getGenreString().equals(getString(R.string.desconocido)))
            subtitulo3.setText(subtitulo3.getText().toString()+incidente.getGenreString().toString());

        // Tipo de incidente

        TextView tvTituloHistorialCuatro = resumenCuatro.findViewById(R.id.tv_titulo_historial);
        TextView tvSubtituloHistorialCuatro = resumenCuatro.findViewById(R.id.tv_subtitulo_historial);
        ImageView ivImagenHistorialCuatro = resumenCuatro.findViewById(R.id.iv_img_historial);

        // Row four comes from getInfoTipoIncidente, which must be non-null; the row is hidden when
        // it has no subtitle.
        tvTituloHistorialCuatro.setText(incidente.getInfoTipoIncidente().getTitle());
        ivImagenHistorialCuatro.setImageDrawable(getResources().getDrawable(incidente.getInfoTipoIncidente().getImage()));
        if(incidente.getInfoTipoIncidente().getSubtitle() != null && !incidente.getInfoTipoIncidente().getSubtitle().isEmpty())
            tvSubtituloHistorialCuatro.setText(incidente.getInfoTipoIncidente().getSubtitle());
        else
            resumenCuatro.setVisibility(View.GONE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_RECOGNIZE_SPEECH:
                // Obtenemos los valores que el reconocedor ha identificado a partir de nuestra voz.
                // Sin resultados, como al cancelar, se mantiene lo escrito.
                if (data != null && resultCode == RESULT_OK) {
                    ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    //mostramos únicamente el primer valor devuelto
                    if (matches != null && matches.size() > 0) {
                        sugerencia.setText(matches.get(0));
                    }
                }
                break;
        }
    }

    @OnClick(R.id.iv_voice)
    void clicktoSpeech() {
        //Comprobamos la conexión a internet
        if (UrlSelector.isConnected(getContext())) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            //Indicamos el idioma y el modelo de lenguaje para el reconocimiento
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "es-ES");
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            //Especificamos el número de resultado de la búsqueda
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 100);
            //Iniciamos la actividad esperando un resultado
            startActivityForResult(intent, REQUEST_CODE_RECOGNIZE_SPEECH);
        } else {
            //mostramos el mensaje de error de conexión de internet
            SnackBarUtils.showSnackBar(getActivity(), R.string.connect_error);
        }
    }

    @OnClick(R.id.tv_finalizar)
    void onNext() {
        // The dialog is shown before the chain starts and stays up until postProcessError, the
        // local save, or onDestroy dismisses it.
        showProgressDialog();

        // Text typed or dictated is stored on the incident before either upload branch reads it.
        incidente.setSuggested(sugerencia.getText().toString());
        // With attachments, the incident upload waits on the photo upload. flatMap collects each
        // FileResponse id in order, so two responses with ids "a" and "b" give ["a","b"]. It
        // stores them on the incident and then starts uploadIncidente. A photo upload error skips
        // the incident upload and reaches the subscriber's error path.
        if (incidente.getFicheros() != null && incidente.getFicheros().size() > 0) {
            upload = viewModel.uploadPhoto(incidente).flatMap(fileResponses -> {List<String> idFiles = new ArrayList<>();
                for(FileResponse f :fileResponses){
                    idFiles.add(f.getId());
                }

                incidente.setIdFiles(idFiles);
                return viewModel.uploadIncidente(incidente);
            }).subscribeWith(new UploadIncidentSuscriber());
        } else {
            // Without attachments the incident is sent directly; both branches end in the same
            // subscriber.
            upload = viewModel.uploadIncidente(incidente).subscribeWith(new UploadIncidentSuscriber());
        }
    }

    /**
     * Handles the LocalizadorOut returned by the incident upload by overriding hooks of
     * DisposableExtraObserver. It is an inner class so it can reach the fragment's incident, view
     * model and dialog.
     */
    public class UploadIncidentSuscriber extends DisposableExtraObserver<LocalizadorOut> {


        private static final String TRACK_NAME = "UploadIncidentSuscriber";

        @Override
        protected boolean isValid(LocalizadorOut localizadorOut) throws ResponseInvalidException {
            // A response counts as valid only when it carries a non-empty locator; otherwise
            // ResponseInvalidException is thrown.
            boolean result = localizadorOut != null && !TextUtils.isEmpty(localizadorOut.getLocalizador());

            if (!result) {
                throw new ResponseInvalidException("Devuelto localizador vacío");
            }

            return true;
        }

        /**
         * Records the incident's centre in local history and stores the returned locator, then
         * calls onComplete itself without waiting for the upstream to finish. The history insert
         * runs in its own subscription and is not awaited.
         */
        @Override
        protected void processValidNext(LocalizadorOut localizadorOut) {

            //Guardamos en BD
            viewModel.insertHistory(incidente.getIdCentro())
                    .subscribe(new BusquedaCentroFragment.UpdateSuscriber());

            // The locator must be on the incident before completion, so that updateIncidenteDb
            // saves it.
            incidente.setLocalizador(localizadorOut.getLocalizador());

            onComplete();
        }

        @Override
        protected boolean mustToProcessError(Throwable throwable) {
            // Skips error handling once the fragment is detached or the activity destroyed, so no
            // snackbar is shown on a dead window.
            return getActivity() != null && !getActivity().isDestroyed();
        }

        /**
         * For a server-side error, its message is shown; for error code "400" the centre's history
         * entry is also removed.
         */
        @Override
        protected void processErrorEx(ResponseErrorException e) {
            SnackBarUtils.showSnackBar(getActivity(), e.getMessage());

            //Si es error 400 se borra el registro del historial del centro correspondiente
            if ("400".equals(e.getErrorCode())) {
                viewModel.deleteHistory(incidente.getIdCentro()).subscribe(new BusquedaCentroFragment.UpdateSuscriber());
            }
        }

        /**
         * Any other failure only shows the throwable's message.
         */
        @Override
        protected void proccesGenericErrors(Throwable t) {
            SnackBarUtils.showSnackBar(getActivity(), t.getMessage());
        }

        /**
         * The dialog is closed after any handled error, so the user can tap finish again.
         */
        @Override
        protected void postProcessError(Throwable e) {
            dismissProgressDialog();
        }

        /**
         * Same guard as for errors: completion work is skipped when the fragment has no live
         * activity.
         */
        @Override
        protected boolean mustToComplete() {
            return getActivity() != null && !getActivity().isDestroyed();
        }

        @Override
        protected void processComplete() {
            updateIncidenteDb();
        }

        @Override
        protected String getTrackingName() {
            return TRACK_NAME;
        }
    }

    /**
     * Persists the updated incident (suggestion, file ids, locator) locally. The first Boolean
     * emitted triggers completion whatever its value. Completion dismisses the dialog and hands
     * the incident to the host through goResume.
     */
    private void updateIncidenteDb() {
        viewModel.updateIncidente(incidente).subscribe(new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // Nothing is done once the activity is gone or destroyed; the dialog is then left
                // to onDestroy.
                if(getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                dismissProgressDialog();
                SnackBarUtils.showSnackBar(getActivity(), e.getMessage());
            }

            @Override
            public void onComplete() {
                if(getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                dismissProgressDialog();
                sugerenciaInterface.goResume(incidente);
            }
        });
    }

    /**
     * Creates the dialog with the load text and makes it not cancellable, so back can't close it
     * while the chain runs. A dialog still held from an earlier call is reused.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), "", load, true);
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
        }

        progressDialog.show();
    }

    /**
     * Nulling the field after dismissal makes the next showProgressDialog build a fresh dialog for
     * the current activity.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed here so the dialog window is not left attached to a finishing activity; the
        // upload's answer is no longer awaited.
        if (upload != null) upload.dispose();
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Implemented by the host activity, which receives the saved incident, including its locator,
     * to continue the flow.
     */
    public interface SugerenciaInterface {
        void goResume(IncidenteModel incidenteModel);
    }

}
