/*
 * Binds a PrincipalAct's toolbar and its title text view to views found by resource id, and clears
 * both fields again on unbind.
 */
package es.braratra.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class PrincipalAct_ViewBinding implements Unbinder {
  private PrincipalAct target;

  public PrincipalAct_ViewBinding(PrincipalAct target) {
    // With no root given, the lookup runs on the window's decor view, so the activity's layout has
    // to be set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  public PrincipalAct_ViewBinding(PrincipalAct target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PrincipalAct target = this.target;
    // A second unbind throws rather than passing silently, which exposes double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
  }
}
