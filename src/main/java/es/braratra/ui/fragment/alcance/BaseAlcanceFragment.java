/*
 * Base for the incident-scope screens. It holds the injected view model factory, the incident
 * being edited and the navigation callback taken from the host activity. Subclasses call
 * inicializeButterKnife and then inicialize from onCreateView, and inicializeData once both the
 * incident and the views are set. inicializeData fills two summary cards: the first with the
 * centre name and its group, the second with the incident type, a considerations text and a
 * risk-grade image.
 */
package es.braratra.ui.fragment.alcance;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirerio.notifica.R;
import com.mirerio.notifica.ui.AvizorFragment;

import es.braratra.model.IncidenteModel;
import es.braratra.ui.utils.Constantes;

import javax.inject.Inject;

public abstract class BaseAlcanceFragment extends AvizorFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Passed in through setIncidente or restored from a view model by subclasses; inicializeData
     * dereferences it without a null check.
     */
    protected IncidenteModel incidente;

    /**
     * Stays null when the host activity does not implement AlcanceGenericInterface.
     */
    protected AlcanceGenericInterface alcanceInterface;

    @BindView(R.id.tv_header_subtitle)
    TextView tvSubtitle;

    /**
     * Filled from the alcance_titulo string during view binding, so inicialize must run after
     * inicializeButterKnife.
     */
    String subtitleString;

    @BindView(R.id.resumen_uno)
    View resumenUno;
    @BindView(R.id.resumen_dos)
    View resumenDos;

    public void setIncidente(IncidenteModel incidente) {
        this.incidente = incidente;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof AlcanceGenericInterface) {
            this.alcanceInterface = ((AlcanceGenericInterface) context);
        }
    }

    /**
     * Assumes the host is an AppCompatActivity with a support action bar; the up arrow it enables
     * is handled in onOptionsItemSelected.
     */
    protected void inicialize() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);

        titleInterface.setTitle(getString(R.string.nueva_notif));

        tvSubtitle.setText(subtitleString);
    }

    protected void inicializeButterKnife(View view) {
        ButterKnife.bind(this, view);

        // Without this the fragment's onOptionsItemSelected would not receive the home item.
        setHasOptionsMenu(true);
    }

    protected void inicializeData() {

        TextView tvTituUno = resumenUno.findViewById(R.id.tv_titulo_historial);
        TextView tvSubtitUno = resumenUno.findViewById(R.id.tv_subtitulo_historial);

        // With no centre, the first card keeps whatever its layout shows.
        if(incidente.getIdCentro() != null) {
            tvTituUno.setText(incidente.getIdCentro().getNombre());

            // A null or empty parent group shows unidad_no_disponible instead.
            if(incidente.getIdCentro().getParentGroup() != null
                    && incidente.getIdCentro().getParentGroup().length() > 0){
                tvSubtitUno.setText(incidente.getIdCentro().getParentGroup());
            }else{
                tvSubtitUno.setText(R.string.unidad_no_disponible);
            }
        }

        ImageView ivDos = resumenDos.findViewById(R.id.iv_img_historial);
        TextView tvTituDos = resumenDos.findViewById(R.id.tv_titulo_historial);
        TextView tvSubtitDos = resumenDos.findViewById(R.id.tv_subtitulo_historial);

        if(incidente.getTipodeIncidente() != null) {
            tvTituDos.setText(incidente.getTipodeIncidente().getNombre());
        }

        // A null result leaves the second card's subtitle unchanged.
        Integer stringId = Constantes.getConsiderations(incidente.getPacienteConcreto(), incidente.getPacienteAfectado(), incidente.getIdGradodePaciente());

        if(stringId != null){
            tvSubtitDos.setText(stringId);
        }

        //imagen del grado de riesgo según gravedad y probabilidad
        int res = Constantes.GRADO_RIESGO[incidente.getIdGravedad()][incidente.getIdProbabilidad()];
        ivDos.setImageResource(res);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The up arrow behaves like the back button.
            case android.R.id.home: {
                getActivity().onBackPressed();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    /**
     * Implemented by the host activity; each navigation call receives the incident as updated by
     * the screen.
     */
    public interface AlcanceGenericInterface {
        void goCaracteristicas(IncidenteModel incidente);

        void goSugerencia(IncidenteModel incidente);

        void goToUrl(String url);
    }

}
