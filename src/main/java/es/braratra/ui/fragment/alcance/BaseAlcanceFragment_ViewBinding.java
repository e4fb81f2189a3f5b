/*
 * Binds the views shared by every scope screen, namely the header subtitle and the two summary
 * cards, and loads the subtitle text from resources. Subclass bindings call this constructor first
 * and this unbind last.
 */
package es.braratra.ui.fragment.alcance;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class BaseAlcanceFragment_ViewBinding implements Unbinder {
  private BaseAlcanceFragment target;

  public BaseAlcanceFragment_ViewBinding(BaseAlcanceFragment target, View source) {
    this.target = target;

    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_header_subtitle, "field 'tvSubtitle'", TextView.class);
    target.resumenUno = Utils.findRequiredView(source, R.id.resumen_uno, "field 'resumenUno'");
    target.resumenDos = Utils.findRequiredView(source, R.id.resumen_dos, "field 'resumenDos'");

    Context context = source.getContext();
    Resources res = context.getResources();
    // Resolved from the view's context at bind time, which is why subtitleString is ready only
    // after binding.
    target.subtitleString = res.getString(R.string.alcance_titulo);
  }

  @Override
  public void unbind() {
    BaseAlcanceFragment target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubtitle = null;
    target.resumenUno = null;
    target.resumenDos = null;
  }
}
