/*
 * Binds DialogCenterFieldFilter's views and resources after inflation and releases them on unbind.
 * The constructor looks up four views by id into the target's fields, wires the reset button to
 * resetBtn, and reads one color and one string once. unbind clears what the constructor set and
 * can run only once.
 */
package es.braratra.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class DialogCenterFieldFilter_ViewBinding implements Unbinder {
  private DialogCenterFieldFilter target;

  private View searchResetButton;

  @UiThread
  public DialogCenterFieldFilter_ViewBinding(final DialogCenterFieldFilter target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing from the layout or the view has a different
    // type, so the layout and these fields must match.
    target.searchbar = Utils.findRequiredViewAsType(source, R.id.filter_edittext, "field 'searchbar'", EditText.class);
    target.autocompleteRecycle = Utils.findRequiredViewAsType(source, R.id.search_places, "field 'autocompleteRecycle'", RecyclerView.class);
    target.noResult = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'noResult'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.search_reset_button, "method 'resetBtn'");
    searchResetButton = view;
    // The debouncing listener drops further clicks until the main thread has run the re-enable it
    // posts after the first one, so a quick double tap calls resetBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.resetBtn();
      }
    });

    Context context = source.getContext();
    Resources resources = context.getResources();
    target.darkTransparence = ContextCompat.getColor(context, R.color.dark_transparent);
    target.guideText = resources.getString(R.string.maps_search_guide);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCenterFieldFilter target = this.target;
    // Clearing target first makes a second unbind throw this exception here and not fail on a null
    // field later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchbar = null;
    target.autocompleteRecycle = null;
    target.noResult = null;
    target.progressBar = null;

    // darkTransparence and guideText are left as they are. Only the views and the click listener
    // are released.
    searchResetButton.setOnClickListener(null);
    searchResetButton = null;
  }
}
