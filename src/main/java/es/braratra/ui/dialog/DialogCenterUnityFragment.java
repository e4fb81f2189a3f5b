/*
 * Dialog built as an AlertDialog around a list of one center's units. The parent fragment, cast to
 * FinishDialogListener, receives either a single unit or the whole center. The center survives
 * recreation through the saved state bundle. The list and the positive button's handler are
 * rebuilt on every resume.
 */
package es.braratra.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirerio.notifica.R;

import es.braratra.model.CentroModel;
import es.braratra.ui.adapter.CenterUnityAdapter;

/**
 * Shows the units of one center. setCenter must be called before the first resume, or
 * inicialize fails on a null center. Continue asks for confirmation, then selects the whole
 * center.
 */
public class DialogCenterUnityFragment extends DialogFragment
    implements CenterUnityAdapter.OnItemClickListener {

  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  private CenterUnityAdapter adapter;
  private CentroModel center;
  private FinishDialogListener listener;

  public interface FinishDialogListener {
    void fieldSelected(CentroModel field);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstance) {
    listener = (FinishDialogListener) getParentFragment();
    View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_unity_history, null);
    ButterKnife.bind(this, view);
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setView(view);

    // The empty handler only makes the builder create the button. Its default click would dismiss
    // the dialog, so onResume sets its own listener on the button, and the dialog stays open while
    // the confirmation shows.
    builder.setPositiveButton(R.string.maps_centers_suggested_continue, (dialog, id) -> {});

    if (savedInstance != null) {
      // After recreation, setCenter is not called again, so the center comes from saved state.
      center = savedInstance.getParcelable("centerUnityList");
    }

    return builder.create();
  }

  /**
   * Unlike the other dialogs, this one is not injected and has no injected fields.
   */
  @Override public void onAttach(Context context) {
    super.onAttach(context);
  }

  /**
   * inicialize runs first and needs the center. getButton returns the button only after the dialog
   * has been shown, which has happened by the time of resume.
   */
  @Override public void onResume() {
    inicialize();
    super.onResume();
    if (getDialog() != null) {
      final Button mPositiveButton = ((AlertDialog) getDialog()).getButton(Dialog.BUTTON_POSITIVE);
      mPositiveButton.setOnClickListener(v -> {
        AlertDialog.Builder alertbuilder = new AlertDialog.Builder(getActivity());
        alertbuilder.setMessage(R.string.maps_centers_suggested_explain);
        alertbuilder.setTitle(R.string.maps_centers_suggested_title);
        // Only Accept reports the center; Cancel just closes the confirmation.
        alertbuilder.setPositiveButton(R.string.aceptar, (di, id) -> listener.fieldSelected(center));
        alertbuilder.setNegativeButton(R.string.dialog_first_incident_cancel, (d2, id2) -> {});
        alertbuilder.show();
      });
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  private void inicialize() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new CenterUnityAdapter(getContext());
    adapter.setOnItemClickListener(this);
    recyclerView.setAdapter(adapter);
    adapter.updateCollection(center.getUnidades());
  }

  @Override public void onViewStateRestored(Bundle savedInstance) {
    super.onViewStateRestored(savedInstance);
  }

  /**
   * The key matches the one read in onCreateDialog.
   */
  @Override public void onSaveInstanceState(Bundle outState) {
    outState.putParcelable("centerUnityList", center);
    super.onSaveInstanceState(outState);
  }

  public void setCenter(CentroModel center) {
    this.center = center;
  }

  @Override public void ItemClicked(CentroModel item) {
    // Builds a new model from seven of the unit's fields, so only those carry over, then sets the
    // parent group to the center's name. A unit named A inside center B arrives as A with parent
    // group B.
    CentroModel centro = new CentroModel(item.getLatitud(), item.getLongitud(), item.getNombre(), item.getId(),
        item.getIdAcsa(), item.getIdTipo(), item.getTipo());
    centro.setParentGroup(center.getNombre());
    listener.fieldSelected(centro);
  }
}
