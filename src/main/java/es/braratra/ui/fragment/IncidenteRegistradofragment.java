/*
 * Shows a registered incident's locator, date, type and risk image, and lets the user type or
 * dictate a suggestion and post it. The incident arrives through setIncidente. onSaveInstanceState
 * parks it in an activity-scoped view model, and onViewStateRestored reads it back after
 * recreation, because the field is not written to the bundle. Views are bound in onCreateView, the
 * view model is obtained in onActivityCreated, and the incident fields are rewritten on every
 * onResume, so setIncidente or a restore must happen before the fragment resumes. Speech input
 * launches an external recognizer, and its first result fills the suggestion box.
 */
package es.braratra.ui.fragment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.mirerio.notifica.R;
import com.mirerio.notifica.ui.AvizorFragment;

import es.braratra.model.ResumenIncidenteModel;
import es.braratra.ui.utils.Constantes;
import es.braratra.ui.utils.SnackBarUtils;
import es.braratra.ui.utils.UrlSelector;
import es.braratra.viewmodel.IncidenciaRegistradaViewModel;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

import javax.inject.Inject;

public class IncidenteRegistradofragment extends AvizorFragment {

    TextView tvSubtitle;

    /**
     * Scoped to the activity through ViewModelProviders.of(getActivity()), so it outlives this
     * fragment's recreation and is the same instance for any fragment of that activity asking for
     * this class.
     */
    private IncidenciaRegistradaViewModel viewModel;

    /**
     * Must be injected before onActivityCreated, which passes it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    TextView tvLocalizador;

    ImageView imgRiesgo;

    TextView tvTipodeProblema;

    TextView tvFechaIncidente;

    EditText etSuggestion;

    TextView btnPostSuggestion;

    /**
     * Matched in onActivityResult to recognize the reply from the speech recognizer.
     */
    private final static int REQUEST_CODE_RECOGNIZE_SPEECH = 1234;
    /**
     * Filled from a string resource by the view binding, which runs before inicialize reads it in
     * onCreateView.
     */
    String incidenteRegistradoString;

    private ResumenIncidenteModel incidente;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreateView, so the views show the incident
        // after a restore or a later setIncidente.
        inicializeData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(IncidenciaRegistradaViewModel.class);
    }

    public void setIncidente(ResumenIncidenteModel incidente) {
        this.incidente = incidente;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incidente_registrado, container, false);
        // Binding must come before inicialize, which reads the bound views and the bound subtitle
        // string.
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        inicialize();
        return view;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // Restore the incident kept by the view model
        if (savedInstanceState != null) {
            // A null bundle means a fresh start, where incidente was supplied by setIncidente
            // instead; viewModel is already set, because onActivityCreated runs before
            // onViewStateRestored.
            incidente = viewModel.getIncidente();
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The incident goes to the activity-scoped view model, which survives configuration
        // changes, instead of into outState.
        viewModel.setIncidente(incidente);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:  // Respond to the action bar's Up/Home button
                getActivity().onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void inicialize() {

        ((AppCompatActivity)  getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity)  getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);

        titleInterface.setTitle(getString(R.string.center_localization));
        tvSubtitle.setText(incidenteRegistradoString);

        // The send control is visible only while the box holds at least one character; deleting
        // the last character hides it again. Until the first edit it keeps the visibility the
        // layout gives it.
        etSuggestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                if (sequence.length() > 0) {
                    btnPostSuggestion.setVisibility(View.VISIBLE);
                } else {
                    btnPostSuggestion.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void inicializeData() {
        tvLocalizador.setText(incidente.getLocalizador());
        tvFechaIncidente.setText(incidente.getFecha());
        tvTipodeProblema.setText(incidente.getDescTipoIncidente());
        // GRADO_RIESGO is indexed [gravedad - 1][probabilidad - 1], so both ids are 1-based; for
        // example, gravedad "2" and probabilidad "3" pick row 1, column 2. The ids are strings
        // parsed with Integer.valueOf, which throws NumberFormatException on non-numeric text.
        imgRiesgo.setImageResource(Constantes.GRADO_RIESGO[Integer.valueOf(incidente.getIdGravedad()) - 1][Integer.valueOf(incidente.getIdProbabilidad()) - 1]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_RECOGNIZE_SPEECH:

                // Only a recognition with results changes the text; a cancel keeps what was typed
                if (data != null && resultCode == Activity.RESULT_OK) {

                    // Get the list of recognized words
                    ArrayList<String> list = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    // EXTRA_RESULTS lists the recognizer's hypotheses, most confident first; an
                    // empty or missing list leaves the text unchanged.
                    if (list != null && list.size() > 0) {

                        // Show the first recognized result in the edit text
                        etSuggestion.setText(list.get(0));
                    }
                }

                break;
        }
    }


    /**
     * Posts the typed suggestion through the view model. Any emitted value closes the screen, and
     * an error shows a short toast while keeping the text.
     */
    void postSuggestion() {
        viewModel.postSuggestion(etSuggestion.getText().toString())
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The Boolean is not inspected, so both true and false navigate back.
                        getActivity().onBackPressed();
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getContext(), getString(R.string.error_conect_generic), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    void clicktoSpeech() {
        // Recognition starts only when UrlSelector.isConnected reports a connection; otherwise a
        // snackbar shows the connection error.
        if (UrlSelector.isConnected(getContext())) {
            Intent thisIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Asks for Spanish (Spain) free-form dictation with up to 100 alternatives, of which
            // onActivityResult keeps only the first.
            thisIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "es-ES");
            thisIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            thisIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 100);
            startActivityForResult(thisIntent, REQUEST_CODE_RECOGNIZE_SPEECH);
        } else {
            SnackBarUtils.showSnackBar(getActivity(), R.string.connect_error);
        }
    }
}
