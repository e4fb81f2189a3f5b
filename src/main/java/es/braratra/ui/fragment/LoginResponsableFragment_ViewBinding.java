/*
 * Binds LoginResponsableFragment to its layout. The two text inputs become the fragment's userName
 * and password fields, and four tappable views are routed to onClickPhone, onClickEmail,
 * onClickAlta and loginUser through debounced listeners. Only the clickable views are remembered,
 * so that unbind can detach them. unbind clears the two fields and the four listeners, and throws
 * if called a second time.
 */
package es.braratra.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirerio.notifica.R;

public class LoginResponsableFragment_ViewBinding implements Unbinder {
  private LoginResponsableFragment target;

  private View phoneView;

  private View emailView;

  private View altaView;

  private View loginView;

  public LoginResponsableFragment_ViewBinding(final LoginResponsableFragment target, View source) {
    this.target = target;

    View view;
    // Both inputs are required; a layout without either id, or with a view other than an EditText
    // there, fails at bind time with the quoted field name.
    target.userName = Utils.findRequiredViewAsType(source, R.id.et_seguimiento_responsable_user, "field 'userName'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.et_seguimiento_responsable_pass, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_contact_tlf, "method 'onClickPhone'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_email, "method 'onClickEmail'");
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_solicitud_resp, "method 'onClickAlta'");
    altaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAlta();
      }
    });
    // Debouncing keeps a quick double tap from calling loginUser twice in a row.
    view = Utils.findRequiredView(source, R.id.tv_init_session, "method 'loginUser'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginUser();
      }
    });
  }

  @Override
  public void unbind() {
    LoginResponsableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userName = null;
    target.password = null;

    // Removing each listener drops the view's hold on the anonymous listener and, through it, on
    // the fragment.
    phoneView.setOnClickListener(null);
    phoneView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    altaView.setOnClickListener(null);
    altaView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
