/*
 * Binds a ResumenIncidenciaAct's toolbar and title text view to views found by resource id, and
 * clears both fields again on unbind so the activity no longer holds them.
 */
package es.braratra.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class ResumenIncidenciaAct_ViewBinding implements Unbinder {
  private ResumenIncidenciaAct target;

  public ResumenIncidenciaAct_ViewBinding(ResumenIncidenciaAct target) {
    // The lookup runs on the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ResumenIncidenciaAct_ViewBinding(ResumenIncidenciaAct target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumenIncidenciaAct target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
  }
}
