/*
 * Summary screen reached with a locator in its intent extra. On first creation it passes that
 * single locator to the Api status call, through RxAsync. When a matching incident comes back, it
 * adds IncidenteRegistradofragment holding that incident. An empty reply, a first result without
 * severity, or a failed call shows a snackbar instead. The setTitle method from
 * FragmentTitleInterface fills the toolbar's own title view.
 */
package es.braratra.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirerio.notifica.R;
import com.mirerio.notifica.ui.AvizorActivity;

import es.braratra.model.IncidenteModel;
import es.braratra.model.ResumenIncidenteModel;
import es.braratra.repository.api.Api;
import es.braratra.ui.base.BaseFragment;
import es.braratra.ui.fragment.IncidenteRegistradofragment;
import es.braratra.ui.utils.RxAsync;
import es.braratra.ui.utils.SnackBarUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Summary shown after an incident is sent. It loads the incident by the locator in the extra
 * INCIDENTE_CODE and shows it in IncidenteRegistradofragment, with its suggestion box.
 */
public class ResumenIncidenciaAct extends AvizorActivity implements BaseFragment.FragmentTitleInterface {

    @Inject
    Api api;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resumen_incidencia);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // After recreation the fragment is restored with its incident, so nothing is loaded again.
        if (savedInstanceState == null) {
            loadIncidente(getIntent().getStringExtra(IncidenteModel.INCIDENTE_CODE));
        }
    }

    private void loadIncidente(String localizador) {
        // Collections.singletonList sends the one locator as a one-element list; a missing extra
        // becomes a list holding null.
        RxAsync.getAsync(api.status(Collections.singletonList(localizador)))
                .subscribe(new DisposableObserver<List<ResumenIncidenteModel>>() {
                    @Override
                    public void onNext(List<ResumenIncidenteModel> list) {
                        // The reply can arrive after the activity is gone, and adding a fragment
                        // or a snackbar then would touch a destroyed activity, so the result is
                        // dropped.
                        if (isDestroyed()) {
                            return;
                        }
                        // Found as in the locator search: a first result with its severity.
                        if (list.size() > 0 && list.get(0).getIdGravedad() != null) {
                            // Only the first entry is shown, even if the service returns several.
                            IncidenteRegistradofragment fragment = new IncidenteRegistradofragment();
                            fragment.setIncidente(list.get(0));
                            addFragment(R.id.content_frame, fragment);
                        } else {
                            SnackBarUtils.showSnackBar(ResumenIncidenciaAct.this, R.string.no_incidente_localizador);
                        }
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same guard as in onNext: no snackbar is shown once the activity is
                        // destroyed.
                        if (!isDestroyed()) {
                            SnackBarUtils.showSnackBar(ResumenIncidenciaAct.this, R.string.error_conect_generic);
                        }
                    }

                    @Override
                    public void onComplete() {
                        //Nothing
                    }
                });
    }

    @Override
    public void setTitle(String title) {
        // Writes to the custom toolbar TextView, because the action bar's own title is hidden in
        // onCreate.
        this.title.setText(title);
    }
}
