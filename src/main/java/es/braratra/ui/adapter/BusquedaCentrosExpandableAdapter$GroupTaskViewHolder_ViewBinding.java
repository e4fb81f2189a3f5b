/*
 * Wires the three views of a centre group row (name, type subtitle and arrow image) into a
 * GroupTaskViewHolder and releases them again. The constructor finds each view by id under the
 * row's root and casts it to its widget type. unbind may run once, and it drops the holder's
 * references to those views.
 */
package es.braratra.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class BusquedaCentrosExpandableAdapter$GroupTaskViewHolder_ViewBinding implements Unbinder {
  private BusquedaCentrosExpandableAdapter.GroupTaskViewHolder target;

  public BusquedaCentrosExpandableAdapter$GroupTaskViewHolder_ViewBinding(BusquedaCentrosExpandableAdapter.GroupTaskViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the id is missing from the row
    // or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_group_name_centros, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_name_centros, "field 'subtitle'", TextView.class);
    target.flecha = Utils.findRequiredViewAsType(source, R.id.iv_desplegable_centros, "field 'flecha'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusquedaCentrosExpandableAdapter.GroupTaskViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so each binding is released at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.flecha = null;
  }
}
