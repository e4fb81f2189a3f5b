/*
 * Connects the dialog to its inflated layout. The constructor finds four views by id and stores
 * them in the dialog, wires the reset button to resetBtn, and loads the background color and guide
 * text. unbind clears the view fields and the click listener.
 */
package es.braratra.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class DialogMedicineFieldFilter_ViewBinding implements Unbinder {
  private DialogMedicineFieldFilter target;

  private View viewSearchResetButton;

  public DialogMedicineFieldFilter_ViewBinding(DialogMedicineFieldFilter target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.searchbar = Utils.findRequiredViewAsType(source, R.id.filter_edittext, "field 'searchbar'", EditText.class);
    target.autocompleteRecycle = Utils.findRequiredViewAsType(source, R.id.search_places, "field 'autocompleteRecycle'", RecyclerView.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'noResult'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.search_reset_button, "method 'resetBtn'");
    viewSearchResetButton = view;
    // The debouncing listener collapses rapid repeated taps into a single resetBtn call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.resetBtn();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // These resource values are read later by onActivityCreated (window background) and filterText
    // (guide message).
    target.darkTransparence = ContextCompat.getColor(context, R.color.dark_transparent);
    target.guideText = res.getString(R.string.dialog_filter_guide_txt);
  }

  @Override
  public void unbind() {
    DialogMedicineFieldFilter target = this.target;
    // A second unbind throws, because target is cleared the first time through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchbar = null;
    target.autocompleteRecycle = null;
    target.noResult = null;
    target.progressBar = null;

    // Removing the listener drops the button's reference to this binding and, through it, to the
    // dialog.
    viewSearchResetButton.setOnClickListener(null);
    viewSearchResetButton = null;
  }
}
