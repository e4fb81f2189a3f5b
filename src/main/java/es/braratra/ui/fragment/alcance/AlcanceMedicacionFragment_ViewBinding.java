/*
 * Binds the views of AlcanceMedicacionFragment and attaches its click handlers, then releases them
 * again in unbind. The constructor looks up each required view in the inflated layout and assigns
 * it to the fragment's field; for clickable views it keeps a reference so that unbind can remove
 * the listener. The base binding runs first in the constructor and last in unbind. Handlers go
 * through DebouncingOnClickListener, which drops a click that comes too soon after one already
 * being handled.
 */
package es.braratra.ui.fragment.alcance;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class AlcanceMedicacionFragment_ViewBinding extends BaseAlcanceFragment_ViewBinding {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AlcanceMedicacionFragment target;

  /**
   * Clickable views are kept here only so unbind can clear their listeners; views that just need a
   * lookup are not stored.
   */
  private View etPrincipioActivoView;
  private View etViaView;
  private View etDosisView;
  private View etFormaView;
  private View ivBarcodeButtonView;
  private View tvContinuarMedicacionView;
  private View tvEnlaceProductosSanitariosView;
  private View tvEnlaceFarmacovigilanciaView;
  private View tvEnlaceUsoSeguroView;

  @UiThread
  public AlcanceMedicacionFragment_ViewBinding(AlcanceMedicacionFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description names the field and method, so a missing or wrongly typed view reports which
    // binding failed; findRequiredView throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.et_principio_activo, "field 'etPpioActivo' and method 'medicineFieldsClick'");
    target.etPpioActivo = Utils.castView(view, R.id.et_principio_activo, "field 'etPpioActivo'", TextInputEditText.class);
    etPrincipioActivoView = view;
    // The four medicine fields share one handler, which receives the clicked view to tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.medicineFieldsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_via, "field 'etVia' and method 'medicineFieldsClick'");
    target.etVia = Utils.castView(view, R.id.et_via, "field 'etVia'", TextInputEditText.class);
    etViaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.medicineFieldsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_dosis, "field 'etDosis' and method 'medicineFieldsClick'");
    target.etDosis = Utils.castView(view, R.id.et_dosis, "field 'etDosis'", TextInputEditText.class);
    etDosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.medicineFieldsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_forma, "field 'etForma' and method 'medicineFieldsClick'");
    target.etForma = Utils.castView(view, R.id.et_forma, "field 'etForma'", TextInputEditText.class);
    etFormaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.medicineFieldsClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step and are not kept by the
    // binding.
    target.nombreFarmacia = Utils.findRequiredViewAsType(source, R.id.et_nombre_comercial, "field 'nombreFarmacia'", TextInputEditText.class);
    target.codigoNacional = Utils.findRequiredViewAsType(source, R.id.et_codigo_nacional, "field 'codigoNacional'", TextInputEditText.class);
    target.ipetVia = Utils.findRequiredViewAsType(source, R.id.ipet_via, "field 'ipetVia'", TextInputLayout.class);
    target.ipetDosis = Utils.findRequiredViewAsType(source, R.id.ipet_dosis, "field 'ipetDosis'", TextInputLayout.class);
    target.ipetForma = Utils.findRequiredViewAsType(source, R.id.ipet_forma, "field 'ipetForma'", TextInputLayout.class);
    target.processSpinner = Utils.findRequiredViewAsType(source, R.id.sp_parte_proceso, "field 'processSpinner'", Spinner.class);
    target.processProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_loading_parte_proceso, "field 'processProgressbar'", ProgressBar.class);
    target.problemaSpinner = Utils.findRequiredViewAsType(source, R.id.sp_parte_problema, "field 'problemaSpinner'", Spinner.class);
    target.problemaProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_loading_parte_problema, "field 'problemaProgressbar'", ProgressBar.class);
    // These views have no field in the fragment; they are kept here only to attach and later clear
    // their listeners.
    view = Utils.findRequiredView(source, R.id.iv_barcode_button, "method 'clickScan'");
    ivBarcodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continuar_medicacion, "method 'goToNextScreen'");
    tvContinuarMedicacionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToNextScreen();
      }
    });
    // The three link views share clickInfoMedicine, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_enlace_productos_sanitarios, "method 'clickInfoMedicine'");
    tvEnlaceProductosSanitariosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInfoMedicine(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enlace_farmacovigilancia, "method 'clickInfoMedicine'");
    tvEnlaceFarmacovigilanciaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInfoMedicine(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enlace_uso_seguro, "method 'clickInfoMedicine'");
    tvEnlaceUsoSeguroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInfoMedicine(p0);
      }
    });
    // The string is resolved from the layout's context at bind time, so it is available before any
    // lookup runs.
    target.load = source.getContext().getResources().getString(R.string.load);
  }

  @Override
  public void unbind() {
    AlcanceMedicacionFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so the fragment holds no views after unbind.
    target.etPpioActivo = null;
    target.etVia = null;
    target.etDosis = null;
    target.etForma = null;
    target.nombreFarmacia = null;
    target.codigoNacional = null;
    target.ipetVia = null;
    target.ipetDosis = null;
    target.ipetForma = null;
    target.processSpinner = null;
    target.processProgressbar = null;
    target.problemaSpinner = null;
    target.problemaProgressbar = null;

    // Listeners are removed so the views no longer reach the fragment through the handlers.
    etPrincipioActivoView.setOnClickListener(null);
    etPrincipioActivoView = null;
    etViaView.setOnClickListener(null);
    etViaView = null;
    etDosisView.setOnClickListener(null);
    etDosisView = null;
    etFormaView.setOnClickListener(null);
    etFormaView = null;
    ivBarcodeButtonView.setOnClickListener(null);
    ivBarcodeButtonView = null;
    tvContinuarMedicacionView.setOnClickListener(null);
    tvContinuarMedicacionView = null;
    tvEnlaceProductosSanitariosView.setOnClickListener(null);
    tvEnlaceProductosSanitariosView = null;
    tvEnlaceFarmacovigilanciaView.setOnClickListener(null);
    tvEnlaceFarmacovigilanciaView = null;
    tvEnlaceUsoSeguroView.setOnClickListener(null);
    tvEnlaceUsoSeguroView = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}
