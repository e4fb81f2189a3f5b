/*
 * Connects an AlcanceGenericComboFragment to its inflated layout. The constructor fills the label,
 * spinner and progress bar fields by id and makes clicks on the continue view call goToNextScreen.
 * unbind clears those fields and the listener once, then hands off to the base binding.
 */
package es.braratra.ui.fragment.alcance;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class AlcanceGenericComboFragment_ViewBinding extends BaseAlcanceFragment_ViewBinding {
  private AlcanceGenericComboFragment target;

  private View tvContinuarGeneric;

  @UiThread
  public AlcanceGenericComboFragment_ViewBinding(final AlcanceGenericComboFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an error naming the field, so the layout and
    // the fields must agree.
    target.tvLabelCombo = Utils.findRequiredViewAsType(source, R.id.tv_first_label_generic_combo, "field 'tvLabelCombo'", TextView.class);
    target.spComboGeneric = Utils.findRequiredViewAsType(source, R.id.sp_parte_implicada, "field 'spComboGeneric'", Spinner.class);
    target.pbComboGeneric = Utils.findRequiredViewAsType(source, R.id.pb_loading_implicada, "field 'pbComboGeneric'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_continuar_generic, "method 'goToNextScreen'");
    tvContinuarGeneric = view;
    // The debouncing listener ignores taps that come in quick succession, so goToNextScreen is not
    // run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNextScreen();
      }
    });
  }

  @Override
  public void unbind() {
    AlcanceGenericComboFragment target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabelCombo = null;
    target.spComboGeneric = null;
    target.pbComboGeneric = null;

    // The listener is detached before the view reference is dropped, so the view no longer points
    // back at the fragment.
    tvContinuarGeneric.setOnClickListener(null);
    tvContinuarGeneric = null;

    super.unbind();
  }
}
