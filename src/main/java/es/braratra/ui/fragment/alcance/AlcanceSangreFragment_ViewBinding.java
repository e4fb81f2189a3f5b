/*
 * Binds the blood-scope fragment's views. The constructor first lets the base binding set the
 * shared header and summary views, then looks up the three spinners and their loading bars and
 * wires the continue text to goToNextScreen. unbind clears the same fields and listener and then
 * calls the base unbind.
 */
package es.braratra.ui.fragment.alcance;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class AlcanceSangreFragment_ViewBinding extends BaseAlcanceFragment_ViewBinding {
  private AlcanceSangreFragment target;

  private View tvContinuarSangre;

  public AlcanceSangreFragment_ViewBinding(final AlcanceSangreFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the layout lacks the id or the
    // view has another type.
    target.spSangreImplicada = Utils.findRequiredViewAsType(source, R.id.sp_sangre_implicada, "field 'spSangreImplicada'", Spinner.class);
    target.pbSangreImplicada = Utils.findRequiredViewAsType(source, R.id.pb_loading_sangre_implicada, "field 'pbSangreImplicada'", ProgressBar.class);
    target.spParteImplicada = Utils.findRequiredViewAsType(source, R.id.sp_parte_implicada, "field 'spParteImplicada'", Spinner.class);
    target.pbParteImplicada = Utils.findRequiredViewAsType(source, R.id.pb_loading_parte_implicada, "field 'pbParteImplicada'", ProgressBar.class);
    target.spProblema = Utils.findRequiredViewAsType(source, R.id.sp_problema_origino, "field 'spProblema'", Spinner.class);
    target.pbProblema = Utils.findRequiredViewAsType(source, R.id.pb_loading_problema_origino, "field 'pbProblema'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_continuar_sangre, "method 'goToNextScreen'");
    tvContinuarSangre = view;
    // The debouncing listener drops a second click in the same frame, so a double tap triggers
    // navigation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToNextScreen();
      }
    });
  }

  @Override
  public void unbind() {
    AlcanceSangreFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails fast here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spSangreImplicada = null;
    target.pbSangreImplicada = null;
    target.spParteImplicada = null;
    target.pbParteImplicada = null;
    target.spProblema = null;
    target.pbProblema = null;

    // Removing the listener stops the view from holding the fragment through the anonymous
    // listener.
    tvContinuarSangre.setOnClickListener(null);
    tvContinuarSangre = null;

    super.unbind();
  }
}
