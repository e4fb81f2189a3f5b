/*
 * Binds a ReportarIncidenciaAct's toolbar and title text view to views found by resource id, and
 * clears both fields on unbind so the activity no longer holds views after teardown.
 */
package es.braratra.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class ReportarIncidenciaAct_ViewBinding implements Unbinder {
  private ReportarIncidenciaAct target;

  public ReportarIncidenciaAct_ViewBinding(ReportarIncidenciaAct target) {
    // The decor view is searched, so ButterKnife.bind must run after setContentView, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public ReportarIncidenciaAct_ViewBinding(ReportarIncidenciaAct target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportarIncidenciaAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
  }
}
