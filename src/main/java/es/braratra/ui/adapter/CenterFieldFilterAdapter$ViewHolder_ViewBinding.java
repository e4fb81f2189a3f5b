/*
 * Binds the name and subtitle text views of a filter row into CenterFieldFilterAdapter.ViewHolder
 * and clears both on unbind.
 */
package es.braratra.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class CenterFieldFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CenterFieldFilterAdapter.ViewHolder target;

  public CenterFieldFilterAdapter$ViewHolder_ViewBinding(CenterFieldFilterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvSubItem = Utils.findRequiredViewAsType(source, R.id.tv_sub_item, "field 'tvSubItem'", TextView.class);
  }

  @Override
  public void unbind() {
    CenterFieldFilterAdapter.ViewHolder target = this.target;
    // unbind works only once; a repeat call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.tvSubItem = null;
  }
}
