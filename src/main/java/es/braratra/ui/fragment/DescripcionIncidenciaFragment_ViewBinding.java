/*
 * Connects DescripcionIncidenciaFragment to its inflated layout and resources, using ButterKnife's
 * helpers. The constructor finds each required view in the source layout by id, checks its widget
 * type and stores it in a fragment field. Clickable views also get debouncing click listeners that
 * forward to fragment methods. The constructor then copies one string array, five colours and one
 * string from resources into fields. The constructor must run after the layout is inflated, and
 * unbind() must run at most once afterwards; it nulls the fields and detaches every listener.
 */
package es.braratra.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;
import com.warkiz.widget.IndicatorSeekBar;

public class DescripcionIncidenciaFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind() sets it to null, and that null is how a second
   * unbind() call is detected.
   */
  private DescripcionIncidenciaFragment target;

  /**
   * These views are kept only so that unbind() can remove their listeners. viewVoice and
   * viewContinuar have no matching fragment field at all.
   */
  private View viewClearImg;
  private View viewCbRelPatSi;
  private View viewCbRelPatNo;
  private View viewCbAfePatSi;
  private View viewCbAfePatNo;
  private View viewVoice;
  private View viewContinuar;

  public DescripcionIncidenciaFragment_ViewBinding(final DescripcionIncidenciaFragment target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is of another class, this throws, and the quoted text names
    // the field in the error message.
    target.icoRiesgo = Utils.findRequiredViewAsType(source, R.id.iv_ico_riesgo, "field 'icoRiesgo'", ImageView.class);
    target.imageAdjunta = Utils.findRequiredViewAsType(source, R.id.iv_imagen, "field 'imageAdjunta'", RecyclerView.class);
    target.spinnerIncidentType = Utils.findRequiredViewAsType(source, R.id.sp_categoria, "field 'spinnerIncidentType'", Spinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressBar'", ProgressBar.class);
    target.seekbarProbabilidad = Utils.findRequiredViewAsType(source, R.id.seekbar_probabilidad, "field 'seekbarProbabilidad'", IndicatorSeekBar.class);
    target.seekbarGravedad = Utils.findRequiredViewAsType(source, R.id.seekbar_gravedad, "field 'seekbarGravedad'", IndicatorSeekBar.class);
    target.seekbarDamage = Utils.findRequiredViewAsType(source, R.id.seekbar_damage, "field 'seekbarDamage'", IndicatorSeekBar.class);
    target.damageDescription = Utils.findRequiredViewAsType(source, R.id.tv_dmg_description, "field 'damageDescription'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_header_subtitle, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.et_descripcion, "field 'description'", EditText.class);
    target.filecount = Utils.findRequiredViewAsType(source, R.id.file_count, "field 'filecount'", TextView.class);
    // A single lookup serves both the clearImgBtn field and the clearImgsBtn click handler.
    // castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.clear_imagen, "field 'clearImgBtn' and method 'clearImgsBtn'");
    target.clearImgBtn = Utils.castView(view, R.id.clear_imagen, "field 'clearImgBtn'", Button.class);
    viewClearImg = view;
    // The debouncing listener drops taps that arrive while an earlier tap is still pending, so
    // rapid double taps call clearImgsBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearImgsBtn();
      }
    });
    // These three are stored as plain View with no type check, so any widget class in the layout
    // is accepted.
    target.backgroundPbProbabilidad = Utils.findRequiredView(source, R.id.background_pb_probabilidad, "field 'backgroundPbProbabilidad'");
    target.backgroundPbGravedad = Utils.findRequiredView(source, R.id.background_pb_gravedad, "field 'backgroundPbGravedad'");
    target.backgroundPbDamage = Utils.findRequiredView(source, R.id.background_pb_damage, "field 'backgroundPbDamage'");
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.tv_titulo_historial, "field 'subtitle'", TextView.class);
    target.subTitleExtra = Utils.findRequiredViewAsType(source, R.id.tv_subtitulo_historial, "field 'subTitleExtra'", TextView.class);
    target.llInfoNo = Utils.findRequiredViewAsType(source, R.id.ll_decision_no, "field 'llInfoNo'", LinearLayout.class);
    target.llAfe = Utils.findRequiredViewAsType(source, R.id.ll_afecta_container, "field 'llAfe'", LinearLayout.class);
    target.llPatDmg = Utils.findRequiredViewAsType(source, R.id.rl_grado_danio, "field 'llPatDmg'", LinearLayout.class);
    target.llPatDmgInfo = Utils.findRequiredViewAsType(source, R.id.ll_dmg_description, "field 'llPatDmgInfo'", LinearLayout.class);
    // The "si" and "no" checkboxes both call onCheckedChangePatient on click, not on check change.
    // The clicked box is passed in so the handler can tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.cb_rel_paciente_si, "field 'cbRelPatSi' and method 'onCheckedChangePatient'");
    target.cbRelPatSi = Utils.castView(view, R.id.cb_rel_paciente_si, "field 'cbRelPatSi'", CheckBox.class);
    viewCbRelPatSi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to CheckBox for the handler's first argument. The
        // strings only describe the method and parameter if that cast fails.
        target.onCheckedChangePatient(Utils.castParam(p0, "doClick", 0, "onCheckedChangePatient", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_rel_paciente_no, "field 'cbRelPatNo' and method 'onCheckedChangePatient'");
    target.cbRelPatNo = Utils.castView(view, R.id.cb_rel_paciente_no, "field 'cbRelPatNo'", CheckBox.class);
    viewCbRelPatNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedChangePatient(Utils.castParam(p0, "doClick", 0, "onCheckedChangePatient", 0, CheckBox.class));
      }
    });
    // This damaged/not-damaged pair works like the patient pair above, but both boxes route to
    // onCheckedChangePatientDamaged.
    view = Utils.findRequiredView(source, R.id.cb_afe_paciente_si, "field 'cbAfePatSi' and method 'onCheckedChangePatientDamaged'");
    target.cbAfePatSi = Utils.castView(view, R.id.cb_afe_paciente_si, "field 'cbAfePatSi'", CheckBox.class);
    viewCbAfePatSi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedChangePatientDamaged(Utils.castParam(p0, "doClick", 0, "onCheckedChangePatientDamaged", 0, CheckBox.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_afe_paciente_no, "field 'cbAfePatNo' and method 'onCheckedChangePatientDamaged'");
    target.cbAfePatNo = Utils.castView(view, R.id.cb_afe_paciente_no, "field 'cbAfePatNo'", CheckBox.class);
    viewCbAfePatNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckedChangePatientDamaged(Utils.castParam(p0, "doClick", 0, "onCheckedChangePatientDamaged", 0, CheckBox.class));
      }
    });
    // This is a method-only binding, so no fragment field is set. The view is kept just so
    // unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'clicktoSpeech'");
    viewVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktoSpeech();
      }
    });
    // The continue view forwards to gotoNextFragment with the same debouncing.
    view = Utils.findRequiredView(source, R.id.tv_continuar, "method 'gotoNextFragment'");
    viewContinuar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNextFragment();
      }
    });

    // Resources are read once through the source view's context, so they reflect that context's
    // configuration at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.seekbarDamageDescription = res.getStringArray(R.array.seekbar_description_damage);
    // ContextCompat.getColor resolves the colour on API levels both before and after the themed
    // getColor overload.
    target.colorVeryLow = ContextCompat.getColor(context, R.color.pb_muy_bajo);
    target.colorMedium = ContextCompat.getColor(context, R.color.pb_medio);
    target.colorHigh = ContextCompat.getColor(context, R.color.pb_alto);
    target.colorVeryHigh = ContextCompat.getColor(context, R.color.pb_muy_alto);
    target.colorDefault = ContextCompat.getColor(context, R.color.pb_default);
    target.descripcionTitle = res.getString(R.string.new_notification_description_title);
  }

  @Override
  public void unbind() {
    DescripcionIncidenciaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated or concurrent second call fails at the
    // check above instead of running twice.
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs after unbind must
    // not touch them.
    target.icoRiesgo = null;
    target.imageAdjunta = null;
    target.spinnerIncidentType = null;
    target.progressBar = null;
    target.seekbarProbabilidad = null;
    target.seekbarGravedad = null;
    target.seekbarDamage = null;
    target.damageDescription = null;
    target.title = null;
    target.description = null;
    target.filecount = null;
    target.clearImgBtn = null;
    target.backgroundPbProbabilidad = null;
    target.backgroundPbGravedad = null;
    target.backgroundPbDamage = null;
    target.subtitle = null;
    target.subTitleExtra = null;
    target.llInfoNo = null;
    target.llAfe = null;
    target.llPatDmg = null;
    target.llPatDmgInfo = null;
    target.cbRelPatSi = null;
    target.cbRelPatNo = null;
    target.cbAfePatSi = null;
    target.cbAfePatNo = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer reference it.
    viewClearImg.setOnClickListener(null);
    viewClearImg = null;
    viewCbRelPatSi.setOnClickListener(null);
    viewCbRelPatSi = null;
    viewCbRelPatNo.setOnClickListener(null);
    viewCbRelPatNo = null;
    viewCbAfePatSi.setOnClickListener(null);
    viewCbAfePatSi = null;
    viewCbAfePatNo.setOnClickListener(null);
    viewCbAfePatNo = null;
    viewVoice.setOnClickListener(null);
    viewVoice = null;
    viewContinuar.setOnClickListener(null);
    viewContinuar = null;
  }
}
