/*
 * Sets tvItem on a MedicineFieldFilterAdapter.ViewHolder when ButterKnife.bind runs, and clears it
 * again on unbind.
 */
package es.braratra.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

/**
 * Binds tvItem by id. Construction fails if the view is missing or is not a TextView.
 */
public class MedicineFieldFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null while bound; unbind sets it to null so that a second call can be detected.
   */
  private MedicineFieldFilterAdapter.ViewHolder target;

  public MedicineFieldFilterAdapter$ViewHolder_ViewBinding(MedicineFieldFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicineFieldFilterAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view reference so the holder no longer keeps the row's TextView.
    target.tvItem = null;
  }
}
