/*
 * Finds the single centre-name text view of a child row, stores it in a TaskViewHolder, and clears
 * it again on unbind.
 */
package es.braratra.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class BusquedaCentrosExpandableAdapter$TaskViewHolder_ViewBinding implements Unbinder {
  private BusquedaCentrosExpandableAdapter.TaskViewHolder target;

  public BusquedaCentrosExpandableAdapter$TaskViewHolder_ViewBinding(BusquedaCentrosExpandableAdapter.TaskViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails, with a message naming the field, if the row layout lacks this id or holds
    // a non-TextView under it.
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_sublista_nombre_centro, "field 'type'", TextView.class);
  }

  @Override
  public void unbind() {
    BusquedaCentrosExpandableAdapter.TaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw rather than run twice.
    this.target = null;

    target.type = null;
  }
}
