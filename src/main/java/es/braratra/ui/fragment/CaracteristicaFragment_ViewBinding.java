/*
 * Connects a CaracteristicaFragment to its inflated layout. The constructor looks up each view by
 * id and assigns the fragment's fields. It attaches click listeners that call datePicker,
 * timePicker and onNextClick, and loads the gender array and subtitle string. unbind reverses all
 * of this, and the instance cannot be reused afterwards.
 */
package es.braratra.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

import fr.ganfra.materialspinner.MaterialSpinner;

public class CaracteristicaFragment_ViewBinding implements Unbinder {
  private CaracteristicaFragment target;

  private View tvFechaPicker;

  private View tvHoraPicker;

  private View tvEnviarSuscripcion;

  @UiThread
  public CaracteristicaFragment_ViewBinding(final CaracteristicaFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is absent or the view has the
    // wrong type, naming the field in the message.
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_header_subtitle, "field 'tvSubtitle'", TextView.class);
    target.resumenUno = Utils.findRequiredView(source, R.id.resumen_uno, "field 'resumenUno'");
    target.resumenDos = Utils.findRequiredView(source, R.id.resumen_dos, "field 'resumenDos'");
    target.resumenTres = Utils.findRequiredView(source, R.id.resumen_tres, "field 'resumenTres'");
    target.spEdad = Utils.findRequiredViewAsType(source, R.id.spn_edad, "field 'spEdad'", MaterialSpinner.class);
    target.spGenero = Utils.findRequiredViewAsType(source, R.id.spn_genero, "field 'spGenero'", MaterialSpinner.class);
    // The same view serves both as the fechaEdittext field and as the date click target.
    view = Utils.findRequiredView(source, R.id.tv_fecha_picker, "field 'fechaEdittext' and method 'datePicker'");
    target.fechaEdittext = Utils.castView(view, R.id.tv_fecha_picker, "field 'fechaEdittext'", TextInputEditText.class);
    tvFechaPicker = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap opens one
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hora_picker, "field 'horaEdittext' and method 'timePicker'");
    target.horaEdittext = Utils.castView(view, R.id.tv_hora_picker, "field 'horaEdittext'", TextInputEditText.class);
    tvHoraPicker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enviar_suscripcion, "method 'onNextClick'");
    tvEnviarSuscripcion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });

    // Resource fields are filled here, so genero and subtitleString exist before inicialize and
    // inicializeData read them.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.genero = res.getStringArray(R.array.sp_genero);
    target.subtitleString = res.getString(R.string.alcance_titulo);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaracteristicaFragment target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubtitle = null;
    target.resumenUno = null;
    target.resumenDos = null;
    target.resumenTres = null;
    target.spEdad = null;
    target.spGenero = null;
    target.fechaEdittext = null;
    target.horaEdittext = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the click
    // callbacks.
    tvFechaPicker.setOnClickListener(null);
    tvFechaPicker = null;
    tvHoraPicker.setOnClickListener(null);
    tvHoraPicker = null;
    tvEnviarSuscripcion.setOnClickListener(null);
    tvEnviarSuscripcion = null;
  }
}
