/*
 * Full-screen dialog for searching centers by text. Typing more than three non-blank characters
 * asks the activity-scoped view model for matching centers. Its LiveData, observed from onResume,
 * fills the list, toggles the no-result label and hides the progress bar. Shorter input clears the
 * list locally and shows a guide text. Picking a row reports the center to the parent fragment and
 * closes the dialog.
 */
package es.braratra.ui.dialog;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirerio.notifica.R;

import dagger.android.support.AndroidSupportInjection;

import es.braratra.model.CentroModel;
import es.braratra.ui.adapter.CenterFieldFilterAdapter;
import es.braratra.viewmodel.DialogCenterFieldFilterViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogCenterFieldFilter extends DialogFragment
    implements CenterFieldFilterAdapter.OnItemClickListener {

  private FinishDialogListener listener;
  private DialogCenterFieldFilterViewModel viewModel;
  @Inject CenterFieldFilterAdapter adapter;
  @Inject ViewModelProvider.Factory viewModelFactory;
  @BindView(R.id.filter_edittext) EditText searchbar;
  @BindView(R.id.search_places) RecyclerView autocompleteRecycle;
  @BindView(R.id.no_result) TextView noResult;
  @BindView(R.id.progress_bar) ProgressBar progressBar;

  String guideText;
  int darkTransparence;

  @Override public Dialog onCreateDialog(Bundle savedInstance) {
    // The parent fragment must implement FinishDialogListener, or this cast throws.
    listener = (FinishDialogListener) getParentFragment();
    return super.onCreateDialog(savedInstance);
  }

  @Override public void onAttach(Context context) {
    // Injection runs before super.onAttach, so the injected factory is set before any later
    // callback uses it.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle formerState) {
    // requestFeature must run before the dialog's content is set, and that happens only after this
    // method returns the view.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    View view = inflater.inflate(R.layout.dialog_field_filter, container);
    ButterKnife.bind(this, view);

    autocompleteRecycle.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));

    // The adapter built here with this view's context replaces the injected one, and both the list
    // and the observer use this instance.
    adapter = new CenterFieldFilterAdapter(getContext());
    adapter.setOnItemClickListener(this);
    autocompleteRecycle.setAdapter(adapter);

    return view;
  }

  @Override public void onActivityCreated(Bundle formerState) {
    super.onActivityCreated(formerState);

    Window window = getDialog().getWindow();
    window.setBackgroundDrawable(new ColorDrawable(darkTransparence));
    // The dialog fills the window over the translucent background.
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

    // Scoping the view model to the activity keeps its instance and search state when this dialog
    // is recreated.
    viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(DialogCenterFieldFilterViewModel.class);
  }

  @Override public void onResume() {
    super.onResume();

    // The observer and the watcher of the previous resume are replaced, not added to.
    viewModel.getFields().removeObservers(this);
    viewModel.getFields().observe(this, centroModels -> {
      adapter.updateCollection(centroModels);
      this.noData(centroModels);
      progressBar.setVisibility(View.GONE);
    });

    // Returning true for the Done action consumes it, so the keyboard's default handling for Done
    // does not run.
    searchbar.setOnEditorActionListener((v, actionId, event) -> actionId == EditorInfo.IME_ACTION_DONE);

    searchbar.removeTextChangedListener(edtListener);
    searchbar.addTextChangedListener(edtListener);
  }

  /**
   * A single watcher instance is created with the fragment, so the remove call in onResume finds
   * the same object it added before.
   */
  private TextWatcher edtListener = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      progressBar.setVisibility(View.VISIBLE);

      // The length test uses the trimmed text, but the query sends the text as typed. For example
      // "  abcd" trims to four characters and is sent with its leading spaces, while "abc " trims
      // to three and is not sent.
      if (s.toString().trim().length() > 3) {
        viewModel.getCentersFields(s.toString());
      } else {
        // This local clear does not go through the view model, and the guide text takes the place
        // of the no-result message.
        adapter.updateCollection(new ArrayList<>());
          noResult.setVisibility(View.VISIBLE);
          noResult.setText(guideText);
          progressBar.setVisibility(View.GONE);
      }
    }

    @Override public void afterTextChanged(Editable s) {}
  };

  @Override public void ItemClicked(CentroModel item) {
    listener.fieldSelected(item);
    dismiss();
  }

  @OnClick(R.id.search_reset_button) public void resetBtn() {
    dismiss();
  }

  public interface FinishDialogListener {
    void fieldSelected(CentroModel field);
  }

  /**
   * The generic message is set on every update and overwrites the guide text; the label shows only
   * for an empty list.
   */
  public void noData(List<CentroModel> centroModels) {
    noResult.setText(this.getString(R.string.dialog_filter_generic_no_result));
    if (centroModels.size() == 0) {
      noResult.setVisibility(View.VISIBLE);
    } else {
      noResult.setVisibility(View.GONE);
    }

  }

}
