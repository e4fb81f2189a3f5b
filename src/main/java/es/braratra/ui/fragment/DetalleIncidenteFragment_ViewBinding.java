/*
 * Wires a DetalleIncidenteFragment to its inflated layout. The constructor looks up each required
 * view in the source view and stores it in a fragment field. It also attaches debounced click
 * listeners that call the fragment's add, delete and download handlers. The three clickable views
 * are kept in this object so unbind can detach their listeners. unbind is meant to run once after
 * construction: it clears every field the constructor set, and throws if called again.
 */
package es.braratra.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class DetalleIncidenteFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind sets it to null; a second unbind detects that null.
   */
  private DetalleIncidenteFragment target;

  private View btnAddView;

  private View btnDeleteView;

  /**
   * Held only so unbind can remove its listener, since the fragment has no field for the download
   * view.
   */
  private View downloadView;

  public DetalleIncidenteFragment_ViewBinding(final DetalleIncidenteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view
    // has another type, so a layout missing any id here fails at bind time.
    target.titleNotifDet = Utils.findRequiredViewAsType(source, R.id.tv_header_subtitle, "field 'titleNotifDet'", TextView.class);
    target.tvLocalizador = Utils.findRequiredViewAsType(source, R.id.tv_titulo_historial, "field 'tvLocalizador'", TextView.class);
    target.resumenUno = Utils.findRequiredView(source, R.id.resumen_uno, "field 'resumenUno'");
    target.resumenDos = Utils.findRequiredView(source, R.id.resumen_dos, "field 'resumenDos'");
    target.resumenTres = Utils.findRequiredView(source, R.id.resumen_tres, "field 'resumenTres'");
    target.resumenCuatro = Utils.findRequiredView(source, R.id.resumen_cuatro, "field 'resumenCuatro'");
    // One lookup serves both the field and the click handler, and the description names both so a
    // failure points at either.
    view = Utils.findRequiredView(source, R.id.btn_action_add, "field 'btnAdd' and method 'addOrUpdateLoc'");
    target.btnAdd = Utils.castView(view, R.id.btn_action_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // The debouncing listener ignores repeated taps that arrive before the previous click has been
    // handled, so a quick double tap does not run addOrUpdateLoc twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addOrUpdateLoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_delete, "field 'btnDelete' and method 'deleteLoc'");
    target.btnDelete = Utils.castView(view, R.id.btn_action_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteLoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_download, "method 'descargarPDF'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.descargarPDF();
      }
    });
  }

  @Override
  public void unbind() {
    DetalleIncidenteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleNotifDet = null;
    target.tvLocalizador = null;
    target.resumenUno = null;
    target.resumenDos = null;
    target.resumenTres = null;
    target.resumenCuatro = null;
    target.btnAdd = null;
    target.btnDelete = null;

    // Each listener is removed before its view reference is dropped, so the view no longer holds
    // the anonymous listener that captures the fragment.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
