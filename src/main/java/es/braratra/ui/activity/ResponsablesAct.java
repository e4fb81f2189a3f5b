/*
 * Screen for users who sign in with stored credentials. On start it logs in automatically with the
 * user and password kept in obscured shared preferences, or shows the login form when either is
 * missing. A successful api.getUserIncident call shows the user's notification list, and a failure
 * clears the stored credentials and returns to the login form. logIn, its observer and onDestroy
 * share the login Disposable and the progress dialog, and onDestroy disposes a call that is still
 * pending. The options menu signs out by clearing the credentials and the back stack before
 * showing the login form again.
 */
package es.braratra.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirerio.notifica.R;
import com.mirerio.notifica.tracking.Tracking;
import com.mirerio.notifica.ui.AvizorActivity;

import es.braratra.model.ResumenIncidenteModel;
import es.braratra.repository.api.Api;
import es.braratra.ui.base.BaseFragment;
import es.braratra.ui.fragment.DetalleIncidenteFragment;
import es.braratra.ui.fragment.LoginResponsableFragment;
import es.braratra.ui.fragment.MisNotificacionesUserFragment;
import es.braratra.ui.utils.ObscuredSharedPreferences;
import es.braratra.ui.utils.RxAsync;
import es.braratra.ui.utils.SnackBarUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import pl.tajchert.nammu.Nammu;

public class ResponsablesAct extends AvizorActivity implements BaseFragment.FragmentTitleInterface, LoginResponsableFragment.LoginInterface, MisNotificacionesUserFragment.MisNotificacionesUserInterface {

    @Inject
    Api api;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView title;
    @Inject
    SharedPreferences sharedPreferences;
    /**
     * Shown while the automatic login runs, and dismissed when it completes, when it fails, or in
     * onDestroy.
     */
    private ProgressDialog progress;
    /**
     * Set by logIn; when it is non-null, a login call was started and onDestroy disposes it.
     */
    private Disposable login;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        Nammu.init(getApplicationContext());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Runs when no screen was restored: on first creation, or after a recreation that cut the
        // automatic login short. Restored fragments stay as they are.
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            // Reads through the same ObscuredSharedPreferences wrapper that closesesion uses to
            // remove these keys.
            SharedPreferences credentials = new ObscuredSharedPreferences(this, sharedPreferences);
            String u = credentials.getString("KEY_LOGIN_USER", null);
            String p = credentials.getString("KEY_LOGIN_PASS", null);
            // Both user and password must be present; if only one of them is stored, it is treated
            // as no saved login.
            if (u != null && p != null)
                logIn(u, p);
            else addFragment(R.id.content_frame, new LoginResponsableFragment());
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the observer from adding fragments to a destroyed activity. progress is
        // assigned just before login in logIn, so it is non-null here.
        if (login != null) {
            login.dispose();
            progress.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Nammu.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.m_close_sesion:
                // The credentials are cleared first, so no later automatic login skips the login
                // form shown next.
                closesesion();
                // The back stack is emptied before the replace, so pressing back on the login form
                // does not return to the signed-in screens.
                removeAllFragments(getSupportFragmentManager());
                getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new LoginResponsableFragment()).commit();
                break;

            case R.id.m_user_guide:
                break;

            case R.id.m_terms:
                navigator.navigateToInfo(this);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public void goToCallPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number from a string resource already filled in,
        // without placing the call.
        intent.setData(Uri.parse("tel:" + getString(R.string.access_aviso_4)));
        startActivity(intent);
    }

    @Override
    public void goToSendEmailUserRegister() {
        // ACTION_SENDTO with a mailto address sends the user to an email app, addressed to the
        // string resource.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("text/plain");
        intent.setData(Uri.parse("mailto:" + getString(R.string.access_aviso_2)));
        startActivity(intent);
    }

    @Override
    public void gotoWebUserRegister() {
        navigator.navigateToACSAWeb(this, "https://www.sspa.juntadeandalucia.es/agenciadecalidadsanitaria/observatorioseguridadpaciente/gestor/sites/PortalObservatorio/redcentrosyunidades/formulario.html?iniciativa_5=5");
    }


    @Override
    public void goToUserIncidentList(List<ResumenIncidenteModel> data) {

        // The current screen in the frame is removed before the list is added, so the two do not
        // sit in the same container.
        getSupportFragmentManager().beginTransaction()
                .remove(getSupportFragmentManager().findFragmentById(R.id.content_frame)).commit();
        addFragment(R.id.content_frame, new MisNotificacionesUserFragment());
    }

    @Override
    public void goToDetails(ResumenIncidenteModel resumenIncidenteModel) {
        DetalleIncidenteFragment f = new DetalleIncidenteFragment();
        f.setIncidente(resumenIncidenteModel);
        replaceFragment(R.id.content_frame, f);
    }

    // Logs in with the stored credentials; on failure they are cleared and the login screen is shown
    private void logIn(String u, String p) {
        progress = ProgressDialog.show(this, getString(R.string.log_in_title),
                getString(R.string.log_in_msg), true);
        // The Disposable is kept in login so that onDestroy can cancel the call if the activity
        // goes away first.
        login = RxAsync.getAsync(api.getUserIncident(u, p, 0, 1))
                .subscribeWith(new DisposableObserver<List<ResumenIncidenteModel>>() {
                    @Override
                    public void onNext(List<ResumenIncidenteModel> data) {
                        MisNotificacionesUserFragment fragment = new MisNotificacionesUserFragment();
                        addFragment(R.id.content_frame, fragment);
                        // Calling onComplete here dismisses the dialog as soon as the list screen
                        // has been added.
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        SnackBarUtils.showSnackBar(ResponsablesAct.this, getString(R.string.log_in_error));
                        progress.dismiss();
                        // The stored credentials are cleared on failure, so the next start shows
                        // the login form instead of trying them again.
                        closesesion();
                        removeAllFragments(getSupportFragmentManager());
                        addFragment(R.id.content_frame, new LoginResponsableFragment());
                    }

                    @Override
                    public void onComplete() {
                        progress.dismiss();
                    }

                });

    }

    private void closesesion() {
        // Both keys are removed through one editor, and apply writes the change in the background.
        SharedPreferences.Editor editor = new ObscuredSharedPreferences(this, sharedPreferences).edit();
        editor.remove("KEY_LOGIN_PASS");
        editor.remove("KEY_LOGIN_USER");
        editor.apply();
        // The tracked user id is reset to null when signing out.
        Tracking.logUserId(null);
    }

    private static void removeAllFragments(FragmentManager fragmentManager) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry immediately, so
        // the transaction that follows starts from an empty stack.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
