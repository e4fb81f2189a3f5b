/*
 * Connects an AlcanceCaidasFragment to its inflated layout. The constructor finds the two spinners
 * and the two progress bars by id, stores them in the fragment's fields, and makes clicks on the
 * continue view call goToNextScreen. unbind undoes this once: it nulls those fields and the
 * listener, then lets the base binding clear its own part.
 */
package es.braratra.ui.fragment.alcance;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class AlcanceCaidasFragment_ViewBinding extends BaseAlcanceFragment_ViewBinding {
  private AlcanceCaidasFragment target;

  private View tvContinuarCaidas;

  @UiThread
  public AlcanceCaidasFragment_ViewBinding(final AlcanceCaidasFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an error naming the field if the id is missing or the view has another
    // type, so a mismatched layout fails here and not later.
    target.spinnerFalltype = Utils.findRequiredViewAsType(source, R.id.sp_tipo_mecanismo_caida, "field 'spinnerFalltype'", Spinner.class);
    target.pbSpinnerFallType = Utils.findRequiredViewAsType(source, R.id.pb_loading_tipo_mecanismo, "field 'pbSpinnerFallType'", ProgressBar.class);
    target.spinnerFall = Utils.findRequiredViewAsType(source, R.id.sp_tipo_caida, "field 'spinnerFall'", Spinner.class);
    target.pbSpinnerFall = Utils.findRequiredViewAsType(source, R.id.pb_loading_tipo_caida, "field 'pbSpinnerFall'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_continuar_caidas, "method 'goToNextScreen'");
    tvContinuarCaidas = view;
    // The debouncing listener drops taps that come in quick succession, so one double tap does not
    // navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNextScreen();
      }
    });
  }

  @Override
  public void unbind() {
    AlcanceCaidasFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerFalltype = null;
    target.pbSpinnerFallType = null;
    target.spinnerFall = null;
    target.pbSpinnerFall = null;

    // Removing the listener drops the anonymous class's hold on the fragment once the views are
    // released.
    tvContinuarCaidas.setOnClickListener(null);
    tvContinuarCaidas = null;

    super.unbind();
  }
}
