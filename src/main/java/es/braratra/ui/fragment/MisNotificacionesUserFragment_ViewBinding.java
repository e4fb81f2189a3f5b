/*
 * Finds MisNotificacionesUserFragment's list, progress bar and responsable spinner in the inflated
 * view and assigns them to its fields; a missing id or a wrong type fails at bind time. No click
 * handlers are bound here. unbind nulls the three fields and works only once, because clearing
 * target makes a second call throw.
 */
package es.braratra.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class MisNotificacionesUserFragment_ViewBinding implements Unbinder {
  private MisNotificacionesUserFragment target;

  @UiThread
  public MisNotificacionesUserFragment_ViewBinding(MisNotificacionesUserFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.expListView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The spinner is found by responsable_spinner_category, the id it has in this layout.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.responsable_spinner_category, "field 'spinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MisNotificacionesUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.spinner = null;
  }
}
