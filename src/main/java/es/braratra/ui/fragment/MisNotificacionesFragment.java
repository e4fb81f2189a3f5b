/*
 * Shows the user's incident summaries in a RecyclerView and sends the floating menu's search, add
 * and responsable actions to the host activity through MisNotificacionesInterface. onAttach keeps
 * the host as callback, and onCreate keeps a pushed localizador from the arguments, only on first
 * creation. onCreateView binds the views and prepares the list and the menu animation.
 * onActivityCreated gets the activity-scoped view model, builds the tooltip and opens any pending
 * localizador. onResume reloads the list from the view model's LiveData. Subscriptions started
 * from the delete and search dialogs go into one CompositeDisposable, which is cleared in
 * onDestroy.
 */
package es.braratra.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirerio.notifica.R;
import com.mirerio.notifica.tracking.Tracking;
import com.mirerio.notifica.ui.AvizorFragment;
import com.github.clans.fab.FloatingActionMenu;
import com.github.florent37.viewtooltip.ViewTooltip;

import es.braratra.model.ResumenIncidenteGroupModel;
import es.braratra.model.ResumenIncidenteModel;
import es.braratra.ui.adapter.MisNotificacionesExpandableAdapter;
import es.braratra.ui.utils.SnackBarUtils;
import es.braratra.viewmodel.MisNotificacionesViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

/**
 * Screen that lists the incidents and lets the user search, add or open them.
 */

public class MisNotificacionesFragment extends AvizorFragment {

    /**
     * Preference key: while it reads true or is absent, onAddIncidente shows the warning dialog
     * first; it is set to false once the warning is accepted.
     */
    protected static final String firstIncident = "FIRST_TIME_WARNING";

    /**
     * Its child at index 3 anchors the tooltip, and its menu icon view is what
     * createCustomAnimation scales.
     */
    @BindView(R.id.menu_fab)
    FloatingActionMenu btnNewIncident;
    @BindView(R.id.expListView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Built by the view model in onActivityCreated, shown in onViewStateRestored only on a fresh
     * start, and closed in onPause.
     */
    private ViewTooltip tooltip;
    /**
     * Replaced on each LiveData emission; on first creation it is still null when inicialize sets
     * it on the RecyclerView.
     */
    private MisNotificacionesExpandableAdapter adapter;
    /**
     * Set in onAttach only when the context implements MisNotificacionesInterface.
     */
    MisNotificacionesInterface mInterface;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    SharedPreferences sharedPreferences;

    private MisNotificacionesViewModel viewModel;
    /**
     * Holds the delete and search subscriptions so onDestroy can dispose them and their observers
     * stop getting results.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The localizador of a tapped push notification, opened once the view model exists.
     */
    private String pushLocalizador;

    // Callbacks implemented by the host activity
    public interface MisNotificacionesInterface {
        /**
         * Called from a list tap, a search hit and a pushed localizador that was found.
         */
        void goToDetails(ResumenIncidenteModel resumenIncidenteModel);

        /**
         * Called directly, or after the first-time warning is accepted.
         */
        void addIncidente();

        void goToResponsable();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mInterface null.
        if (context instanceof MisNotificacionesInterface) {
            mInterface = (MisNotificacionesInterface) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            String localizador = getArguments().getString("localizador");
            // After a recreation savedInstanceState is non-null, so the same pushed localizador is
            // not opened twice; a missing or empty value is ignored.
            if (savedInstanceState == null && !TextUtils.isEmpty(localizador)) {
                pushLocalizador = localizador;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_notificaciones, container, false);
        ButterKnife.bind(this, view);
        titleInterface.setTitle(getString(R.string.main_notification_toolbar_title));

        inicialize();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so this fragment gets the instance kept for the activity, which
        // survives configuration changes.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MisNotificacionesViewModel.class);
        // Must follow the view model lookup, since the view model builds the tooltip.
        tooltip = viewModel.getTooltip(btnNewIncident.getChildAt(3));
        // Runs here rather than in onCreate because the lookup needs viewModel, which exists only
        // from the line above.
        if (pushLocalizador != null) {
            showPushLocalizador(pushLocalizador);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the list observer again each time the fragment resumes.
        reloadIncidentes();


    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Each emission builds a new adapter from the list, replaces the previous one and hides the
     * progress bar. The observer of an earlier reload is replaced, not added to.
     */
    final void reloadIncidentes() {
        MutableLiveData<List<ResumenIncidenteGroupModel>> incidentes = viewModel.getIncidentes();
        incidentes.removeObservers(this);
        // With the fragment as owner, updates arrive only while it is at least started, and the
        // observer is dropped on destroy; LiveData also delivers its current value on
        // registration, so a list already loaded shows at once.
        incidentes.observe(this, list -> {
            adapter = new MisNotificacionesExpandableAdapter(list);
            // Taps on an incident go through processClickItem.
            adapter.setClickInterface(model -> processClickItem(model));
            recyclerView.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);
        });
    }

    /**
     * Only a model whose encontrado is "1" opens details. Anything else, a null model included,
     * gets a dialog offering to remove it: OK deletes its localizador through the view model and
     * reloads the list, and Cancel only closes the dialog.
     */
    private void processClickItem(ResumenIncidenteModel model) {
        if (model != null && "1".equals(model.getEncontrado())) {
            mInterface.goToDetails(model);
        } else {
            Tracking.logDebug(getClass(), "processClickItem", "Click sobre item caché NO 'encontrado'");
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.dialog_delete_not_found_title);
            builder.setMessage(R.string.dialog_delete_not_found_msg);
            builder.setCancelable(false);
            // Added to disposables so onDestroy can drop the pending delete.
            builder.setPositiveButton(R.string.dialog_delete_not_found_ok, (dialogInterface, i) -> disposables.add(viewModel.deleteLoc(model.getLocalizador()).subscribeWith(new DisposableObserver<Boolean>() {
                @Override
                public void onNext(Boolean bool) {
                    // Hands on to this observer's own onComplete, so each emitted result reloads
                    // the list whatever Boolean it carries, and the stream's real completion
                    // reloads once more.
                    onComplete();
                }

                @Override
                public void onError(Throwable t) {
                    // On failure the list stays as it was and only a short toast is shown.
                    Toast.makeText(getContext(), getString(R.string.error_conect_generic), Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onComplete() {
                    Tracking.logDebug(getClass(), "onComplete", "Localizador NO 'encontrado' eliminado de la lista");
                    reloadIncidentes();
                }
            })));
            builder.setNegativeButton(R.string.dialog_delete_not_found_cancel, (dialogInterface, i) -> dialogInterface.cancel());
            builder.show();
        }
    }

    /**
     * Casts the host to AppCompatActivity and uses its support action bar, so the host must be one
     * and must have it. The progress bar stays visible until the first list arrives.
     */
    private void inicialize() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        progressBar.setVisibility(View.VISIBLE);

        createCustomAnimation();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter may still be null here; rows appear once reloadIncidentes' observer sets a
        // new adapter.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds the animator the menu runs when it toggles: the icon shrinks from scale 1.0 to 0.2 in
     * 50 ms, then grows back to 1.0 over 150 ms, about 200 ms in all.
     */
    private void createCustomAnimation() {
        AnimatorSet set = new AnimatorSet();

        ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(btnNewIncident.getMenuIconView(), "scaleX", 1.0f, 0.2f);
        ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(btnNewIncident.getMenuIconView(), "scaleY", 1.0f, 0.2f);

        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(btnNewIncident.getMenuIconView(), "scaleX", 0.2f, 1.0f);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(btnNewIncident.getMenuIconView(), "scaleY", 0.2f, 1.0f);

        scaleOutX.setDuration(50);
        scaleOutY.setDuration(50);

        scaleInX.setDuration(150);
        scaleInY.setDuration(150);

        scaleInX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // isOpened is read when the grow phase starts: true sets ic_menu_white_24dp and
                // false sets ic_close.
                btnNewIncident.getMenuIconView().setImageResource(btnNewIncident.isOpened()
                        ? R.drawable.ic_menu_white_24dp : R.drawable.ic_close);
            }
        });

        set.play(scaleOutX).with(scaleOutY);
        // Both grow animators start when scaleOutX ends, so the grow waits for the 50 ms shrink.
        set.play(scaleInX).with(scaleInY).after(scaleOutX);
        // Set on the AnimatorSet, the interpolator applies to all four animators, so each passes
        // its target scale briefly before settling.
        set.setInterpolator(new OvershootInterpolator(2));

        btnNewIncident.setIconToggleAnimatorSet(set);
    }

    /**
     * Asks for a localizador and looks it up through the view model. The first result opens
     * details when its idGravedad is non-null; an empty list or a null idGravedad shows a
     * wrong-localizador snackbar, and a failed lookup shows a toast. This test uses idGravedad,
     * while the list and push paths check encontrado.
     */
    @OnClick(R.id.menu_fab_search)
    void onClickSearchMenu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.dialog_search_localizador_title);
        builder.setMessage(R.string.dialog_search_localizador_msg);
        builder.setCancelable(false);
        // The fragment's root is passed only for layout parameters; with attachToRoot false the
        // view is not added to it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_search_localizadores, (ViewGroup) getView(), false);
        builder.setView(view);
        EditText input = view.findViewById(R.id.input);
        builder.setPositiveButton(R.string.dialog_search_localizador_ok, (dialogInterface, i) ->
                disposables.add(viewModel.getIncidente(input.getText().toString()).subscribeWith(new DisposableObserver<List<ResumenIncidenteModel>>() {
                    @Override
                    public void onNext(List<ResumenIncidenteModel> list) {
                        if (list.size() > 0 && list.get(0).getIdGravedad() != null) {
                            mInterface.goToDetails(list.get(0));
                        } else {
                            SnackBarUtils.showSnackBar(getActivity(), "Localizador incorrecto");
                        }
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(getContext(), getString(R.string.error_conect_generic), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                })));
        builder.setNegativeButton(R.string.dialog_search_localizador_cancel, (dialogInterface, i) -> dialogInterface.cancel());
        builder.show();
    }

    /**
     * Goes straight to addIncidente once the warning has been accepted. Until then it shows the
     * warning, whose OK button works only while the checkbox is ticked: accepting stores false and
     * then adds, while Cancel does nothing, so the warning returns on the next tap.
     */
    @OnClick(R.id.menu_fab_add)
    void onAddIncidente() {

        if (sharedPreferences.getBoolean(firstIncident, true)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialogo_aviso, (ViewGroup) getView(), false);
            CheckBox cbOk = view.findViewById(R.id.cb_confirma);

            // If the layout has no such checkbox, no dialog is shown and the tap does nothing.
            if (cbOk != null) {
                builder.setView(view)
                        .setPositiveButton(R.string.dialog_first_incident_ok, (dialog, which) -> {
                            // apply() writes to disk in the background, but the value in memory is
                            // already false for the next tap.
                            sharedPreferences.edit().putBoolean(firstIncident, false).apply();
                            mInterface.addIncidente();
                        })
                        .setNegativeButton(R.string.dialog_first_incident_cancel, (dialog, which) -> {

                        });

                AlertDialog alert = builder.create();
                // Shown before getButton is called, as the dialog's buttons exist only once it has
                // been shown.
                alert.show();

                // The OK button stays disabled until the warning is confirmed
                Button okButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                okButton.setEnabled(false);

                // Unticking disables OK again, so it is enabled exactly while the box is checked.
                cbOk.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        okButton.setEnabled(true);
                    } else {
                        okButton.setEnabled(false);
                    }
                });

            }
        } else {
            mInterface.addIncidente();
        }
    }

    @OnClick(R.id.menu_fab_responsables)
    void onGoToResponsable() {
        mInterface.goToResponsable();
    }

    /**
     * Opens the pushed incident's detail when the service finds it, as the list does.
     */
    private void showPushLocalizador(String localizador) {
        // A failed lookup shows nothing, as onError is empty.
        viewModel.getIncidente(localizador).subscribe(new DisposableObserver<List<ResumenIncidenteModel>>() {
            @Override
            public void onNext(List<ResumenIncidenteModel> list) {
                // Same rule as a list tap: only a first result with encontrado "1" opens; an empty
                // list or any other value brings up the not-found alert.
                if (list.size() > 0 && "1".equals(list.get(0).getEncontrado())) {
                    mInterface.goToDetails(list.get(0));
                } else {
                    showAlertNoDataFromLocator();
                }
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The positive button has no listener, so Accept only closes the alert.
     */
    public void showAlertNoDataFromLocator() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle(R.string.no_enocontrado);
        dialog.setMessage(R.string.no_incidente_localizador);
        dialog.setIcon(getResources().getDrawable(R.drawable.ic_warning_black_24dp));
        dialog.setPositiveButton(R.string.aceptar, null);
        dialog.show();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // savedInstanceState is null when there is no saved state to restore, so the tooltip shows
        // on a fresh start but not after a recreation.
        if (savedInstanceState == null && tooltip != null) {
            tooltip.show();
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onPause() {
        // It is not reopened on resume, since only onViewStateRestored shows it.
        if (tooltip != null) {
            tooltip.close();
        }
        super.onPause();
    }
}
