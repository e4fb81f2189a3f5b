/*
 * Picks the centre an incident report is about, by position, by name or from the recent ones.
 * onCreateView finds the views and opens the dialogs, and onActivityCreated then builds the view
 * model and asks for location permission. When permission is granted, each position the view model
 * emits starts a zone query; when refused, one query runs around a fixed base position. Each
 * query's result goes to showCentros, which replaces the bottom sheet's adapter. The adapter's
 * click and the three dialogs' FinishDialogListener callbacks all end in fieldSelected.
 */
package es.braratra.ui.fragment;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.mirerio.notifica.R;
import com.mirerio.notifica.tracking.Tracking;
import com.mirerio.notifica.ui.AvizorFragment;

import es.braratra.model.CentroGroupModel;
import es.braratra.model.CentroModel;
import es.braratra.ui.adapter.BusquedaCentrosExpandableAdapter;
import es.braratra.ui.dialog.DialogCenterFieldFilter;
import es.braratra.ui.dialog.DialogCenterHistoryFragment;
import es.braratra.ui.dialog.DialogCenterUnityFragment;
import es.braratra.ui.utils.Constantes;
import es.braratra.viewmodel.BusquedaCentroViewModel;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import pl.tajchert.nammu.Nammu;
import pl.tajchert.nammu.PermissionCallback;

/**
 * First step of the report: the centres of the zone around the device's position are listed in
 * the bottom sheet. A centre can also be found by name or among the recently used ones, and a
 * centre with units offers them first. The chosen centre goes to the host through
 * BusquedaCentroInterface.
 */
public class BusquedaCentroFragment extends AvizorFragment implements DialogCenterFieldFilter.FinishDialogListener,
        DialogCenterHistoryFragment.FinishDialogListener, DialogCenterUnityFragment.FinishDialogListener {

    /**
     * Half the side of the zone asked around the position, in degrees (about 28 km of latitude).
     */
    private static final double ZONE_HALF_SPAN = 0.25;
    /**
     * Tags for the dialogs in the child fragment manager. fieldSelected looks up TAG_UNITY to tell
     * whether the units dialog is open, so that dialog must be shown under this tag.
     */
    private static final String TAG_FILTER = "DialogCenterFieldFilter";
    private static final String TAG_HISTORY = "DialogCenterHistoryFragment";
    private static final String TAG_UNITY = "DialogCenterUnityFragment";

    /**
     * Must be injected before onActivityCreated, which passes it to ViewModelProviders. It stays
     * package-private because BusquedaCentroFragment_MembersInjector assigns it directly.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Null until onActivityCreated. onResume depends on the lifecycle running onActivityCreated
     * first.
     */
    private BusquedaCentroViewModel viewModel;
    private BusquedaCentroInterface mInterface;
    private BottomSheetBehavior<View> bottomSheetBehavior;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView noResult;
    private View btnHistory;
    /**
     * Replaced in each onResume and disposed in onPause, so at most one history subscription is
     * live while the fragment is resumed.
     */
    private DisposableObserver<List<CentroModel>> historyObserver;

    /**
     * One instance, so each new position's search does not add another observer to the view.
     */
    private final Observer<List<CentroGroupModel>> centrosObserver = this::showCentros;

    /**
     * The host activity must implement this interface, because onAttach casts the context to it.
     */
    public interface BusquedaCentroInterface {
        void goToDescription(CentroModel c);

        void goToSettingsLocalization();
    }

    /**
     * Ends the history writes made for a sent incident; nothing waits for their result.
     */
    public static class UpdateSuscriber extends DisposableObserver<CentroModel> {
        @Override
        public void onNext(CentroModel centroModel) {
            // The first centre completes the observer, which disposes it, so the subscription ends
            // after one value.
            onComplete();
        }

        @Override
        public void onError(Throwable e) {
            // The error is only logged; the user sees nothing.
            Tracking.logError(getClass(), "UpdateSuscriber", "onError", e);
        }

        @Override
        public void onComplete() {
            dispose();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement BusquedaCentroInterface.
        mInterface = (BusquedaCentroInterface) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_busqueda_centro, container, false);
        // titleInterface must already be set when the view is created.
        titleInterface.setTitle(getString(R.string.new_notification_toolbar_title));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);

        // BottomSheetBehavior.from throws if the view's layout params do not carry a
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.bottom_sheet_centros));
        recyclerView = view.findViewById(R.id.rv_centros);
        progressBar = view.findViewById(R.id.pb_centros);
        noResult = view.findViewById(R.id.tv_no_centros);
        btnHistory = view.findViewById(R.id.btn_history_center);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Tapping the header toggles the sheet. Expanded goes to collapsed, and any other state,
        // such as collapsed, goes to expanded.
        view.findViewById(R.id.tv_header_centros).setOnClickListener(v -> bottomSheetBehavior.setState(
                bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                        ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED));
        // The dialogs go into the child fragment manager so fieldSelected can find them there and
        // dismiss them.
        view.findViewById(R.id.btn_search_center).setOnClickListener(v ->
                new DialogCenterFieldFilter().show(getChildFragmentManager(), TAG_FILTER));
        btnHistory.setOnClickListener(v ->
                new DialogCenterHistoryFragment().show(getChildFragmentManager(), TAG_HISTORY));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BusquedaCentroViewModel.class);
        // The progress bar stays visible until showCentros receives the first result.
        progressBar.setVisibility(View.VISIBLE);

        // Location being off only adds a snackbar with a shortcut to the settings; the permission
        // request and search still run.
        if (!isLocationEnabled()) {
            Snackbar.make(getView(), R.string.busqueda_centro_location_off, Snackbar.LENGTH_LONG)
                    .setAction(R.string.busqueda_centro_location_settings, v -> mInterface.goToSettingsLocalization())
                    .show();
        }

        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        Nammu.askForPermission(getActivity(), permissions, new PermissionCallback() {
            @Override
            public void permissionGranted() {
                // Every position the device reports asks again for the zone around it.
                viewModel.getPosition().observe(BusquedaCentroFragment.this, position -> searchZone(position));
            }

            @Override
            public void permissionRefused() {
                // Without permission, one search runs around Constantes.BASE_POSITION and is never
                // repeated.
                searchZone(Constantes.BASE_POSITION);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The recent centres button shows only when there is a recent centre to offer.
        historyObserver = viewModel.getCenterHistory().subscribeWith(new DisposableObserver<List<CentroModel>>() {
            @Override
            public void onNext(List<CentroModel> list) {
                // For example, an empty history gives GONE, and a single recent centre gives
                // VISIBLE.
                btnHistory.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onPause() {
        // Disposing here pairs with the subscription made in onResume, so the button is not
        // updated while the fragment is paused.
        historyObserver.dispose();
        super.onPause();
    }

    /**
     * Null before onCreateView has run.
     */
    public BottomSheetBehavior<View> getBottomSheetBehavior() {
        return bottomSheetBehavior;
    }

    /**
     * Asks for the centres inside a box of ZONE_HALF_SPAN degrees on each side of the position.
     */
    private void searchZone(LatLng position) {
        // The arguments go in the order lat+, lat-, lng+, lng-. For example, position 40.0, -3.0
        // gives "40.25", "39.75", "-2.75", "-3.25". Using the view's lifecycle owner drops the
        // observation when the view is destroyed.
        viewModel.getCentrosbyLocalization(
                String.valueOf(position.latitude + ZONE_HALF_SPAN), String.valueOf(position.latitude - ZONE_HALF_SPAN),
                String.valueOf(position.longitude + ZONE_HALF_SPAN), String.valueOf(position.longitude - ZONE_HALF_SPAN))
                .observe(getViewLifecycleOwner(), centrosObserver);
    }

    private void showCentros(List<CentroGroupModel> centros) {
        // Each result gets a new adapter, so the groups' expanded state starts afresh for the new
        // zone.
        BusquedaCentrosExpandableAdapter adapter = new BusquedaCentrosExpandableAdapter(centros);
        adapter.setClickInterface(this::fieldSelected);
        recyclerView.setAdapter(adapter);
        progressBar.setVisibility(View.GONE);
        // The progress bar hides either way, and the empty message shows only for an empty list.
        noResult.setVisibility(centros.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough. Only when both GPS and network are off is the snackbar shown.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Every way of choosing ends here. A centre with units offers them first; a choice made in the
     * units dialog, or a centre without units, goes on to the description.
     */
    @Override
    public void fieldSelected(CentroModel field) {
        // The units dialog's presence is the only sign that the choice came from it. For example,
        // tapping a centre with two units in the list opens the dialog, and picking a unit there
        // takes the else branch.
        boolean fromUnits = getChildFragmentManager().findFragmentByTag(TAG_UNITY) != null;
        if (!fromUnits && field.getUnidades() != null && !field.getUnidades().isEmpty()) {
            DialogCenterUnityFragment dialog = new DialogCenterUnityFragment();
            dialog.setCenter(field);
            dialog.show(getChildFragmentManager(), TAG_UNITY);
        } else {
            // Closes every open dialog, for instance both the name filter and the units dialog,
            // before the host moves on to the description.
            for (Fragment f : getChildFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) {
                    ((DialogFragment) f).dismiss();
                }
            }
            mInterface.goToDescription(field);
        }
    }
}
