package es.braratra.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

/**
 * Binds the unit dialog's list to its field. unbind releases it.
 */
public class DialogCenterUnityFragment_ViewBinding implements Unbinder {
  private DialogCenterUnityFragment target;

  @UiThread
  public DialogCenterUnityFragment_ViewBinding(DialogCenterUnityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCenterUnityFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
