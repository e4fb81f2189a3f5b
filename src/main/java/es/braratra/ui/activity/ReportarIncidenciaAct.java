/*
 * Hosts a multi-step incident report inside a single content frame. It starts on the center search
 * screen, and each step fragment calls back through one of the implemented interfaces to ask for
 * the next screen. Each goTo method builds the next fragment, gives it the center or incident that
 * the calling step passed in, and swaps it into the frame, so the incident moves from step to
 * step. goResume leaves through the navigator and finishes the activity. Permission results are
 * forwarded to Nammu, which is set up in onCreate.
 */
package es.braratra.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirerio.notifica.R;
import com.mirerio.notifica.ui.AvizorActivity;

import es.braratra.model.CentroModel;
import es.braratra.model.IncidenteModel;
import es.braratra.ui.base.BaseFragment;
import es.braratra.ui.fragment.BusquedaCentroFragment;
import es.braratra.ui.fragment.CaracteristicaFragment;
import es.braratra.ui.fragment.DescripcionIncidenciaFragment;
import es.braratra.ui.fragment.SugerenciasFragment;
import es.braratra.ui.fragment.alcance.AlcanceCaidasFragment;
import es.braratra.ui.fragment.alcance.AlcanceGenericComboFragment;
import es.braratra.ui.fragment.alcance.AlcanceGenericTextoFragment;
import es.braratra.ui.fragment.alcance.AlcanceMedicacionFragment;
import es.braratra.ui.fragment.alcance.AlcanceSangreFragment;
import es.braratra.ui.fragment.alcance.AlcanceUlceraFragment;
import es.braratra.ui.fragment.alcance.BaseAlcanceFragment;

import pl.tajchert.nammu.Nammu;

public class ReportarIncidenciaAct extends AvizorActivity implements BaseFragment.FragmentTitleInterface, BusquedaCentroFragment.BusquedaCentroInterface, DescripcionIncidenciaFragment.DescripcionIncidenciaInterface, BaseAlcanceFragment.AlcanceGenericInterface, CaracteristicaFragment.CaracteristicaInterface, SugerenciasFragment.SugerenciaInterface {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come after setContentView, because the toolbar and title are looked up in
        // the inflated layout.
        ButterKnife.bind(this);
        // Nammu is set up here because this activity hands every permission result to it in
        // onRequestPermissionsResult.
        Nammu.init(getApplicationContext());
        setSupportActionBar(toolbar);
        // The built-in title and home controls are hidden; step titles go to the custom title view
        // through setTitle instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // On recreation the fragment manager restores the current step itself, so adding the
        // search screen again would place a second fragment in the frame.
        if (savedInstanceState == null)
            addFragment(R.id.content_frame, new BusquedaCentroFragment());

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each result goes to Nammu, which handles the requests made through it.
        Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void goToDescription(CentroModel c) {
        DescripcionIncidenciaFragment fragment = new DescripcionIncidenciaFragment();
        // The chosen center is set on the fragment before it is committed, so the description step
        // already has it when it starts.
        fragment.setCentro(c);
        replaceFragment(R.id.content_frame, fragment);
    }

    @Override
    public void goToSettingsLocalization() {
        // Opens the system location source settings screen on top of this activity.
        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(myIntent);
    }

    @Override
    public void setTitle(String title) {
        // Steps report their title here, and it is written into the toolbar's own text view
        // because the action bar title is hidden.
        this.title.setText(title);
    }

    @Override
    public void goToAlcanceGenericCombo(IncidenteModel incidente) {
        AlcanceGenericComboFragment alcanceGenericComboFragment = new AlcanceGenericComboFragment();
        alcanceGenericComboFragment.setIncidente(incidente);
        replaceFragment(R.id.content_frame, alcanceGenericComboFragment);
    }


    @Override
    public void goToAlcanceGenericTexto(IncidenteModel incidente) {
        AlcanceGenericTextoFragment f = new AlcanceGenericTextoFragment();
        f.setIncidente(incidente);
        replaceFragment(R.id.content_frame, f);
    }

    @Override
    public void goToAlcanceMedicacion(IncidenteModel incidente) {
        AlcanceMedicacionFragment f = new AlcanceMedicacionFragment();
        f.setIncidente(incidente);
        replaceFragment(R.id.content_frame, f);
    }

    @Override
    public void goToCaida(IncidenteModel incidente) {
        AlcanceCaidasFragment f = new AlcanceCaidasFragment();
        f.setIncidente(incidente);
        replaceFragment(R.id.content_frame, f);
    }

    @Override
    public void goToSangre(IncidenteModel incidente) {
        AlcanceSangreFragment f = new AlcanceSangreFragment();
        f.setIncidente(incidente);
        replaceFragment(R.id.content_frame, f);
    }

    @Override
    public void goToUlcera(IncidenteModel incidente) {
        AlcanceUlceraFragment f = new AlcanceUlceraFragment();
        f.setIncidente(incidente);
        replaceFragment(R.id.content_frame, f);
    }

    @Override
    public void goCaracteristicas(IncidenteModel incidente) {
        CaracteristicaFragment f = new CaracteristicaFragment();
        f.setIncidente(incidente);
        replaceFragment(R.id.content_frame, f);
    }

    @Override
    public void goSugerencia(IncidenteModel incidente) {
        SugerenciasFragment f = new SugerenciasFragment();
        f.setIncidente(incidente);
        replaceFragment(R.id.content_frame, f);
    }


    @Override
    public void goToUrl(String url) {
        // External pages open through the navigator rather than as a step in the frame.
        navigator.navigateToACSAWeb(this, url);
    }

    @Override
    public void goResume(IncidenteModel incidente) {
        navigator.navigateResumeIncidencia(this, incidente);
        // finish removes the report flow from the back stack, so pressing back from the next
        // screen does not return into it.
        finish();
    }

    /**
     * The fragment in content_frame is the visible step (Glide's own fragment may come after it in
     * getFragments). With no fragments, or when it is not the center search, back behaves normally.
     */
    @Override
    public void onBackPressed() {
        // This is only a count; the visible step is looked up by container id below.
        int c = getSupportFragmentManager().getFragments().size();
        if (c > 0) {
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (f instanceof BusquedaCentroFragment) {
                BusquedaCentroFragment b = (BusquedaCentroFragment) f;
                // An expanded bottom sheet is collapsed first instead of leaving the screen
                if (b.getBottomSheetBehavior().getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    b.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
                    return;
                }
            }
        }
        // Every other case uses the default back handling of the base class.
        super.onBackPressed();
    }

}
