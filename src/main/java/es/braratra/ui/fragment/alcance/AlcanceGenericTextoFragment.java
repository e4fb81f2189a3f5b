package es.braratra.ui.fragment.alcance;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mirerio.notifica.R;

import es.braratra.ui.utils.SelectorTitles;
import es.braratra.ui.utils.SnackBarUtils;
import es.braratra.ui.utils.UrlSelector;
import es.braratra.viewmodel.alcance.AlcanceGenericTextoViewModel;

import java.util.ArrayList;

/**
 * Clase Fragment del alcance con un texto libre generico.
 */

public class AlcanceGenericTextoFragment extends  BaseAlcanceFragment {

    @BindView(R.id.tv_generic)
    TextView titleGeneric;
    @BindView(R.id.et_descripcion_generic)
    EditText textoGenerico;

    private AlcanceGenericTextoViewModel viewModel;

    //voice to text
    private static final int REQUEST_CODE_RECOGNIZE_SPEECH = 1234;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alcance_generico_texto, container, false);
        inicializeButterKnife(view);
        inicialize();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        inicializedata();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AlcanceGenericTextoViewModel.class);
    }


    /**
     * metodo donde inicializamos los datos relevantes.
     */
    @Override
    protected void inicialize(){
        super.inicialize();

    }

    private void inicializedata() {
        // Shows the same string id that goToNextScreen stores as the title.
        titleGeneric.setText(SelectorTitles.getAlcanceTitle(incidente.getTipodeIncidente().getId()));
        super.inicializeData();
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.incidente = viewModel.getIncidente();
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        viewModel.setIncidente(incidente);
        super.onSaveInstanceState(outState);
    }

    /**
     *  metodo donde se redirecciona a una dos opciones, si marca 'Una persona en concreto' no se
     *  le muestra la pantalla de sugerencia, sino se la muestra.
     */
    @OnClick(R.id.tv_continuar_generic_text)
    void goToNextScreen(){
        incidente.getInfoTipoIncidente().setTitle(getString(SelectorTitles.getAlcanceTitle(incidente.getTipodeIncidente().getId())));
        incidente.getInfoTipoIncidente().setImage(SelectorTitles.getAlcanceImage(incidente.getTipodeIncidente().getId()));
        // Typed or dictated text is stored as txt1; with no input it is an empty string.
        incidente.getInfoTipoIncidente().setTxt1(textoGenerico.getText().toString());
        if (incidente.getPacienteConcreto()){
            alcanceInterface.goCaracteristicas(incidente);
        } else {

            alcanceInterface.goSugerencia(incidente);
        }
    }

    /**
     * clicktoSpeech nos sirve para poder usar el voice to text
     */
    @OnClick(R.id.iv_voice)
    void clicktoSpeech(){
        // Recognition starts only with a connection. Without one, a snackbar shows connect_error
        // and no activity is started.
        if (UrlSelector.isConnected(getContext())){
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Fixed Spanish locale and free-form model, asking for up to 100 candidate
            // transcriptions.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "es-ES");
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 100);
            startActivityForResult(intent, REQUEST_CODE_RECOGNIZE_SPEECH);
        } else {
            SnackBarUtils.showSnackBar(getActivity(), R.string.connect_error);
        }

    }
    /**
     * Recibe el resultado del reconocimiento de voz y lo pone en el texto.
     * @param requestCode codigo de la peticion
     * @param resultCode codigo del resultado
     * @param data datos devueltos
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_RECOGNIZE_SPEECH) {
            // Only an OK result with matches changes the text; a cancelled result, a missing intent
            // or no matches leave what was typed.
            if ((data != null) && (resultCode == Activity.RESULT_OK)) {
                ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (matches != null && matches.size() > 0) {
                    // The recognizer orders matches by confidence, so the first one is used.
                    textoGenerico.setText(matches.get(0));
                }
            }
        }
    }
}
