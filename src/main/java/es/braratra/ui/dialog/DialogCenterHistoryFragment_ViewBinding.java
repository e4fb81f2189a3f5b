package es.braratra.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

/**
 * Binds the history dialog's list to its field. unbind releases it.
 */
public class DialogCenterHistoryFragment_ViewBinding implements Unbinder {
  private DialogCenterHistoryFragment target;

  @UiThread
  public DialogCenterHistoryFragment_ViewBinding(DialogCenterHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCenterHistoryFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
