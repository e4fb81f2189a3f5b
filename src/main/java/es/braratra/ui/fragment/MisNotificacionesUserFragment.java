package es.braratra.ui.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirerio.notifica.R;
import com.mirerio.notifica.ui.AvizorFragment;

import es.braratra.model.ResumenIncidenteModel;
import es.braratra.ui.adapter.MisNotificacionesExpandableAdapter;
import es.braratra.viewmodel.MisNotificacionesUserViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Incidents of the logged-in responsible user, one status at a time (picked in the spinner) and
 * loaded page by page as the list reaches its end.
 */
public class MisNotificacionesUserFragment extends AvizorFragment {

    @BindView(R.id.expListView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.responsable_spinner_category)
    Spinner spinner;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private MisNotificacionesUserViewModel viewModel;
    private MisNotificacionesUserInterface mInterface;
    private final IncidentesAdapter adapter = new IncidentesAdapter();
    /**
     * Status asked of the service: spinner position + 1 (1 new, 2 in study, 3 improving, 4 solved).
     */
    private int status;
    private boolean loading;

    // Callbacks implemented by the host activity
    public interface MisNotificacionesUserInterface {
        void goToDetails(ResumenIncidenteModel resumenIncidenteModel);
    }

    public MisNotificacionesUserFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MisNotificacionesUserInterface) {
            mInterface = (MisNotificacionesUserInterface) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mis_notificaciones_user, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        titleInterface.setTitle(getString(R.string.main_notification_toolbar_title));
        inicialize();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so a new login gets a view model with the new stored credentials.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MisNotificacionesUserViewModel.class);
        // The first selection (position 0 or the restored one) loads its list.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                status = position + 1;
                reloadIncidentes();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.main, menu);
        // The host activity handles m_close_sesion: it clears the credentials and shows the login.
        menu.findItem(R.id.m_close_sesion).setVisible(true);
        super.onCreateOptionsMenu(menu, inflater);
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
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);

        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(getContext(), R.layout.row_spinner_simple_item,
                new String[]{getString(R.string.status_nuevas), getString(R.string.status_estudio),
                        getString(R.string.status_mejora), getString(R.string.status_resulta)});
        statusAdapter.setDropDownViewResource(R.layout.row_spinner_dropdown_simple_item);
        spinner.setAdapter(statusAdapter);

        adapter.clickInterface = model -> mInterface.goToDetails(model);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Scrolled down to the last row: ask for the next page.
                if (dy > 0 && !loading && !rv.canScrollVertically(1)) {
                    loadMoreIncidentes();
                }
            }
        });
    }

    private void reloadIncidentes() {
        final int requested = status;
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        viewModel.getIncidentes(requested).observe(this, list -> showIncidentes(requested, list));
    }

    private void loadMoreIncidentes() {
        final int requested = status;
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        viewModel.getMoreIncidentes(requested).observe(this, list -> showIncidentes(requested, list));
    }

    /**
     * A list that arrives after the spinner moved on to another status is dropped.
     */
    private void showIncidentes(int requested, List<ResumenIncidenteModel> list) {
        if (requested != status) {
            return;
        }
        // A copy: the view model adds the next page to its own list before posting it.
        adapter.incidentes = new ArrayList<>(list);
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(View.GONE);
        loading = false;
    }

    /**
     * One row per incident, as in the followed list; a click reports it through clickInterface.
     */
    static class IncidentesAdapter extends RecyclerView.Adapter<MisNotificacionesExpandableAdapter.TaskViewHolder> {

        List<ResumenIncidenteModel> incidentes = Collections.emptyList();
        MisNotificacionesExpandableAdapter.ClickInterface clickInterface;

        @Override
        public MisNotificacionesExpandableAdapter.TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MisNotificacionesExpandableAdapter.TaskViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_child_notificaciones, parent, false));
        }

        @Override
        public void onBindViewHolder(MisNotificacionesExpandableAdapter.TaskViewHolder holder, int position) {
            holder.bind(incidentes.get(position), clickInterface);
        }

        @Override
        public int getItemCount() {
            return incidentes.size();
        }
    }
}
