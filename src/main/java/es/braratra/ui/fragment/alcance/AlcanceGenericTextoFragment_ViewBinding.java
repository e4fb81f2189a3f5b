/*
 * Connects an AlcanceGenericTextoFragment to its inflated layout. The constructor fills the title
 * and text fields by id and wires two click targets: the continue view calls goToNextScreen and
 * the voice icon calls clicktoSpeech. unbind clears the fields and both listeners once, then lets
 * the base binding clear its own part.
 */
package es.braratra.ui.fragment.alcance;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class AlcanceGenericTextoFragment_ViewBinding extends BaseAlcanceFragment_ViewBinding {
  private AlcanceGenericTextoFragment target;

  private View tvContinuarGenericText;

  private View ivVoice;

  @UiThread
  public AlcanceGenericTextoFragment_ViewBinding(final AlcanceGenericTextoFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an error naming the field if the id is missing or the view is of another
    // type.
    target.titleGeneric = Utils.findRequiredViewAsType(source, R.id.tv_generic, "field 'titleGeneric'", TextView.class);
    target.textoGenerico = Utils.findRequiredViewAsType(source, R.id.et_descripcion_generic, "field 'textoGenerico'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_continuar_generic_text, "method 'goToNextScreen'");
    tvContinuarGenericText = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap navigates
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNextScreen();
      }
    });
    // The same view variable is reused for the voice icon; its own reference is kept in ivVoice so
    // that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'clicktoSpeech'");
    ivVoice = view;
    // Debouncing also keeps a quick double tap from starting speech recognition twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoSpeech();
      }
    });
  }

  @Override
  public void unbind() {
    AlcanceGenericTextoFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleGeneric = null;
    target.textoGenerico = null;

    // Both listeners are removed before the references are dropped, so neither view keeps pointing
    // at the fragment.
    tvContinuarGenericText.setOnClickListener(null);
    tvContinuarGenericText = null;
    ivVoice.setOnClickListener(null);
    ivVoice = null;

    super.unbind();
  }
}
