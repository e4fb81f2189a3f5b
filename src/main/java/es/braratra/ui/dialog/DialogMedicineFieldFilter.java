/*
 * Shows a full-screen dialog where the user picks one value for a medicine field from a searchable
 * list. Each edit in the search bar calls filterText, which asks the view model for candidate
 * values and shows them in the list, or else a guide or "no result" message, with a progress bar
 * while the data loads. setParams must be called before the view is created, because onCreateView
 * hands the medicine and filter code to the view model. The parent fragment receives the chosen
 * item through FinishDialogListener, and the dialog then closes.
 */
package es.braratra.ui.dialog;

import android.app.Dialog;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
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

import butterknife.ButterKnife;

import com.mirerio.notifica.R;

import dagger.android.support.AndroidSupportInjection;

import es.braratra.model.GenericFieldModel;
import es.braratra.model.MedicamentoModel;
import es.braratra.ui.adapter.MedicineFieldFilterAdapter;
import es.braratra.ui.utils.Constantes;
import es.braratra.viewmodel.DialogMedicineFieldFilterViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DialogMedicineFieldFilter extends DialogFragment implements MedicineFieldFilterAdapter.OnItemClickListener {

    @Inject
    MedicineFieldFilterAdapter adapter;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    EditText searchbar;
    RecyclerView autocompleteRecycle;
    TextView noResult;
    ProgressBar progressBar;

    String guideText;

    int darkTransparence;

    private MedicamentoModel medicine;

    private DialogMedicineFieldFilterViewModel viewModel;

    private int filter;

    private FinishDialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The parent fragment must implement FinishDialogListener, or this cast throws;
        // ItemClicked later calls it without checking for null.
        listener = (FinishDialogListener) getParentFragment();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so adapter and viewModelFactory are set before the
        // rest of the lifecycle uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The title feature has to be requested before any content is added to the window, so this
        // happens before the layout is inflated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_field_filter, container);
        ButterKnife.bind(this, rootView);


        searchbar.addTextChangedListener(edtListener);
        // The view model is scoped to the activity and may outlive this dialog, so medicine,
        // filter and resetFields are applied each time the view is created, before any search
        // runs.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory)
                .get(DialogMedicineFieldFilterViewModel.class);

        viewModel.setMedicamento(medicine);
        viewModel.setFilter(filter);

        viewModel.resetFields();

        autocompleteRecycle.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        adapter = new MedicineFieldFilterAdapter(getContext());
        // The adapter reports taps back to this dialog through ItemClicked.
        adapter.setOnItemClickListener(this);
        autocompleteRecycle.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        // darkTransparence comes from the view binding; with MATCH_PARENT in both directions, the
        // dialog covers the whole screen with that color.
        window.setBackgroundDrawable(new ColorDrawable(darkTransparence));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning true only for DONE consumes that keyboard action; every other action returns
        // false and gets default handling.
        searchbar.setOnEditorActionListener((v, actionId, keyEvent) ->

                actionId == EditorInfo.IME_ACTION_DONE
        );

        if (isSubFilter()) {
            // An empty text is contained in every description, so sub filters start out listing
            // every value they receive. Other filters wait for typing.
            filterText("");
        }


    }

    /**
     * onTextChanged fires on every edit, so each keystroke starts a new lookup.
     */
    private TextWatcher edtListener = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            filterText(s.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        }

    };

    private void filterText(String text) {
        progressBar.setVisibility(View.VISIBLE);
        if (!isSubFilter()) {
            // For example, "para" (4 characters after trimming) starts a query, but "par" or "
            // para " with only 3 letters beyond trimming clears the list and shows the guide text
            // instead.
            if (text.trim().length() > 3) {
                // One observer at a time: the one for the latest text.
                MutableLiveData<List<GenericFieldModel>> fields = viewModel.getFields(medicine, text, filter);
                fields.removeObservers(this);
                fields.observe(this, genericFieldModels -> {
                    adapter.updateCollection(genericFieldModels);

                    noData(genericFieldModels);
                    progressBar.setVisibility(View.GONE);
                });
            } else {
                adapter.updateCollection(new ArrayList<>());
                noResult.setVisibility(View.VISIBLE);
                noResult.setText(guideText);
                progressBar.setVisibility(View.GONE);
            }
        } else {

            // Sub filters have no length gate: a null list shows the guide text, otherwise the
            // list is narrowed locally by the text captured when this observer was added.
            MutableLiveData<List<GenericFieldModel>> fields = viewModel.getFields(medicine, text, filter);
            fields.removeObservers(this);
            fields.observe(this, genericFieldModels -> {
                if (genericFieldModels == null) {
                    adapter.updateCollection(new ArrayList<>());
                    noResult.setVisibility(View.VISIBLE);
                    noResult.setText(guideText);
                }else{
                    genericFieldModels = filterSearch(genericFieldModels, text);
                    adapter.updateCollection(genericFieldModels);
                    noData(genericFieldModels);
                }
                progressBar.setVisibility(View.GONE);
            });

        }
    }

    /**
     * Route, dose and form are sub filters. Any other value, including the default
     * MEDICINE_PRINCIPIO, uses the length-gated search.
     */
    private boolean isSubFilter() {
        return (filter == Constantes.MEDICINE_VIA || filter == Constantes.MEDICINE_DOSIS || filter == Constantes.MEDICINE_FORMA);
    }

    /**
     * Returns a new list of entries whose description contains the text, ignoring case. For
     * example, "ORAL" matches "Vía oral". The input list is left unchanged.
     */
    private List<GenericFieldModel> filterSearch(List<GenericFieldModel> fieldModels, String text) {
        List<GenericFieldModel> filterFields = new ArrayList<>();
        for (GenericFieldModel fieldModel : fieldModels) {
            if (fieldModel.getDescripcion().toLowerCase().contains(text.toLowerCase())) {
                filterFields.add(fieldModel);
            }
        }
        return filterFields;
    }

    /**
     * Call before the dialog is shown; the values are held only in these fields.
     */
    public void setParams(MedicamentoModel medicine, int filter) {
        this.medicine = medicine;

        this.filter = filter;
    }

    @Override
    public void ItemClicked(GenericFieldModel item) {
        // The filter code tells the parent which field the chosen item belongs to.
        listener.fieldSelected(item, filter);
        dismiss();
    }

    public void resetBtn() {
        // Bound to the reset button; closes the dialog without notifying the listener.
        dismiss();
    }

    public void noData(List fields) {
        // Replaces any guide text with the no-result string, then shows it only for an empty list.
        noResult.setText(getString(R.string.dialog_filter_generic_no_result));
        if (fields.size() == 0) {
            noResult.setVisibility(View.VISIBLE);
        } else {
            noResult.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the parent fragment to receive the picked value along with its field code.
     */
    public interface FinishDialogListener{
        void fieldSelected(GenericFieldModel genericFieldModel, int filter);
    }
}
