/*
 * Binds a ResponsablesAct's toolbar and title text view to views found by resource id, and clears
 * both fields when unbound.
 */
package es.braratra.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class ResponsablesAct_ViewBinding implements Unbinder {
  private ResponsablesAct target;

  public ResponsablesAct_ViewBinding(ResponsablesAct target) {
    // The decor view is searched, so the content view has to be set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public ResponsablesAct_ViewBinding(ResponsablesAct target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ResponsablesAct target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
  }
}
