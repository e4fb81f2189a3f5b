/*
 * Dialog listing recently used centers, read from the local database. onCreateView binds the view
 * and starts a one-shot query through RxAsync, and the list it emits fills the adapter. Tapping a
 * row passes that center to the parent fragment, which must implement FinishDialogListener. The
 * dialog stays open after a tap.
 */
package es.braratra.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirerio.notifica.R;

import dagger.android.support.AndroidSupportInjection;

import es.braratra.model.CentroModel;
import es.braratra.repository.db.AppDatabase;
import es.braratra.ui.adapter.CenterHistoryAdapter;
import es.braratra.ui.utils.Constantes;
import es.braratra.ui.utils.RxAsync;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class DialogCenterHistoryFragment extends DialogFragment
    implements CenterHistoryAdapter.OnItemClickListener {

  @BindView(R.id.RecyclerView) RecyclerView recyclerView;
  private CenterHistoryAdapter adapter;
  private FinishDialogListener listener;
  /**
   * Set by injection in onAttach. The query lambda reads it when the observable runs, not when the
   * observable is built.
   */
  @Inject AppDatabase database;

  public interface FinishDialogListener {
    void fieldSelected(CentroModel field);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstance) {
    listener = (FinishDialogListener) getParentFragment();
    return super.onCreateDialog(savedInstance);
  }

  @Override public void onAttach(Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.dialog_center_history, container);
    ButterKnife.bind(this, view);
    inicialize();
    return view;
  }

  private void inicialize() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new CenterHistoryAdapter(getContext());
    adapter.setOnItemClickListener(this);
    recyclerView.setAdapter(adapter);

    // Subscribing starts the query; the rows arrive in onNext, and onError and onComplete do
    // nothing.
    getHistoryCenters().subscribe(new DisposableObserver<List<CentroModel>>() {
      @Override public void onNext(List<CentroModel> list) {
        adapter.updateCollection(list);
        this.onComplete();
      }

      @Override public void onError(Throwable e) {}

      @Override public void onComplete() {}
    });
  }

  /**
   * The cutoff is the current time minus DEFAULT_LAST_USED_MILLIS, so getLastUsed receives a
   * timestamp that many milliseconds in the past. The emitter sends one list and never signals
   * completion.
   */
  private Observable<List<CentroModel>> getHistoryCenters() {
    return RxAsync.getAsync(Observable.create(emitter ->
        emitter.onNext(database.centersDAO().getLastUsed(System.currentTimeMillis() -
            Constantes.DEFAULT_LAST_USED_MILLIS))));
  }

  @Override public void ItemClicked(CentroModel item) {
    // Unlike the field filter, this does not dismiss the dialog.
    listener.fieldSelected(item);
  }
}
