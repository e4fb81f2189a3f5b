/*
 * Connects a SugerenciasFragment to its inflated layout. The constructor looks up each required
 * view by id and assigns it to the fragment's fields, wires the voice and finish buttons to
 * clicktoSpeech and onNext, and loads two strings from resources. unbind reverses this by clearing
 * the fields and listeners, and it may be called only once.
 */
package es.braratra.ui.fragment;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class SugerenciasFragment_ViewBinding implements Unbinder {
  private SugerenciasFragment target;

  private View ivVoice;

  private View tvFinalizar;

  @UiThread
  public SugerenciasFragment_ViewBinding(final SugerenciasFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field or method, when an id is missing from
    // the layout, so a layout that drops one fails at bind time.
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_header_subtitle, "field 'tvSubtitle'", TextView.class);
    target.resumenUno = Utils.findRequiredView(source, R.id.resumen_uno, "field 'resumenUno'");
    target.resumenDos = Utils.findRequiredView(source, R.id.resumen_dos, "field 'resumenDos'");
    target.resumenTres = Utils.findRequiredView(source, R.id.resumen_tres, "field 'resumenTres'");
    target.resumenCuatro = Utils.findRequiredView(source, R.id.resumen_cuatro, "field 'resumenCuatro'");
    target.sugerencia = Utils.findRequiredViewAsType(source, R.id.et_sugerencia, "field 'sugerencia'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'clicktoSpeech'");
    ivVoice = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which guards onNext
    // against a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoSpeech();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finalizar, "method 'onNext'");
    tvFinalizar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    // The strings are read from the view's context here, so subtitleString and load are set before
    // onCreateView calls inicialize.
    Resources res = source.getContext().getResources();
    target.subtitleString = res.getString(R.string.alcance_titulo);
    target.load = res.getString(R.string.load);
  }

  @Override
  @CallSuper
  public void unbind() {
    SugerenciasFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubtitle = null;
    target.resumenUno = null;
    target.resumenDos = null;
    target.resumenTres = null;
    target.resumenCuatro = null;
    target.sugerencia = null;

    // Listeners are removed so the views no longer hold the fragment through the click listeners.
    ivVoice.setOnClickListener(null);
    ivVoice = null;
    tvFinalizar.setOnClickListener(null);
    tvFinalizar = null;
  }
}
