/*
 * Binds the ulcer fragment's radio group and continue button after the base binding has set the
 * shared views. unbind nulls them and then runs the base cleanup.
 */
package es.braratra.ui.fragment.alcance;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class AlcanceUlceraFragment_ViewBinding extends BaseAlcanceFragment_ViewBinding {
  private AlcanceUlceraFragment target;

  private View tvContinuarUlcera;

  public AlcanceUlceraFragment_ViewBinding(final AlcanceUlceraFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if the layout has no RadioGroup with this id.
    target.rgEstadios = Utils.findRequiredViewAsType(source, R.id.rg_estadio_ulcera, "field 'rgEstadios'", RadioGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_continuar_ulcera, "method 'goToNextScreen'");
    tvContinuarUlcera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToNextScreen();
      }
    });
  }

  @Override
  public void unbind() {
    AlcanceUlceraFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgEstadios = null;

    tvContinuarUlcera.setOnClickListener(null);
    tvContinuarUlcera = null;

    super.unbind();
  }
}
