/*
 * Connects IncidenteRegistradofragment to its layout. It finds the required views and assigns them
 * to the fragment's fields. Taps on the send control are routed to postSuggestion and taps on the
 * microphone image to clicktoSpeech. It also loads the incident-registered text from resources.
 * The send and voice views are kept here so unbind can remove their listeners. unbind runs once; a
 * second call throws IllegalStateException because target is already null.
 */
package es.braratra.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class IncidenteRegistradofragment_ViewBinding implements Unbinder {
  private IncidenteRegistradofragment target;

  private View postSuggestionView;

  private View voiceView;

  public IncidenteRegistradofragment_ViewBinding(final IncidenteRegistradofragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description when the id is missing or the view is
    // not of the requested type.
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_header_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvLocalizador = Utils.findRequiredViewAsType(source, R.id.tv_num_localizador, "field 'tvLocalizador'", TextView.class);
    target.imgRiesgo = Utils.findRequiredViewAsType(source, R.id.iv_riesgo, "field 'imgRiesgo'", ImageView.class);
    target.tvTipodeProblema = Utils.findRequiredViewAsType(source, R.id.tv_tilulo, "field 'tvTipodeProblema'", TextView.class);
    target.tvFechaIncidente = Utils.findRequiredViewAsType(source, R.id.tv_fecha, "field 'tvFechaIncidente'", TextView.class);
    target.etSuggestion = Utils.findRequiredViewAsType(source, R.id.et_suscripcion, "field 'etSuggestion'", EditText.class);
    // The send control is both a field, whose visibility the fragment's text watcher toggles, and
    // a click target for postSuggestion.
    view = Utils.findRequiredView(source, R.id.tv_enviar_suscripcion, "field 'btnPostSuggestion' and method 'postSuggestion'");
    target.btnPostSuggestion = Utils.castView(view, R.id.tv_enviar_suscripcion, "field 'btnPostSuggestion'", TextView.class);
    postSuggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.postSuggestion();
      }
    });
    // The microphone view has no fragment field; it is kept only in voiceView for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'clicktoSpeech'");
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicktoSpeech();
      }
    });

    // The string is read through the source view's context during binding, so it is ready when
    // inicialize puts it in the subtitle right after bind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.incidenteRegistradoString = res.getString(R.string.incidente_registrado);
  }

  @Override
  public void unbind() {
    IncidenteRegistradofragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubtitle = null;
    target.tvLocalizador = null;
    target.imgRiesgo = null;
    target.tvTipodeProblema = null;
    target.tvFechaIncidente = null;
    target.etSuggestion = null;
    target.btnPostSuggestion = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the fragment.
    postSuggestionView.setOnClickListener(null);
    postSuggestionView = null;
    voiceView.setOnClickListener(null);
    voiceView = null;
  }
}
