/*
 * Login screen for a responsible user. It sends the typed user name and password to the Api's user
 * incident call and hands the returned incident list to the host activity. It then saves the
 * credentials through ObscuredSharedPreferences and records the user id for tracking. Navigation
 * to phone, email, web sign-up and the incident list goes through LoginInterface, which the host
 * activity must implement. The pending login subscription is kept so onDestroy can dispose of it.
 */
package es.braratra.ui.fragment;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.mirerio.notifica.R;
import com.mirerio.notifica.tracking.Tracking;
import com.mirerio.notifica.ui.AvizorFragment;

import es.braratra.model.ResumenIncidenteModel;
import es.braratra.repository.api.Api;
import es.braratra.ui.utils.ObscuredSharedPreferences;
import es.braratra.ui.utils.RxAsync;
import es.braratra.ui.utils.SnackBarUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class LoginResponsableFragment extends AvizorFragment {


    @Inject Api api;
    @Inject SharedPreferences sharedPreferences;

    EditText userName;
    EditText password;


    /**
     * Set only in onAttach when the context implements LoginInterface; otherwise it stays null, so
     * the host must implement it before any click handler runs.
     */
    private LoginInterface loginInterface;
    /**
     * Latest login subscription, disposed in onDestroy so a reply arriving after destruction no
     * longer reaches the observer.
     */
    private Disposable login;

    public interface LoginInterface {
        void goToCallPhone();
        void goToSendEmailUserRegister();
        void gotoWebUserRegister();
        void goToUserIncidentList(List<ResumenIncidenteModel> incidenteModels);
    }

    public LoginResponsableFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoginResponsableFragment.LoginInterface) {
            loginInterface = (LoginResponsableFragment.LoginInterface) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        inicialice();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first replaces any items already in the menu with this screen's main menu.
        menu.clear();
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:  // Respond to the action bar's Up/Home button
                getActivity().onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (login != null) login.dispose();
        super.onDestroy();
    }

    private void inicialice() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        titleInterface.setTitle(getString(R.string.access_title));
    }

    void onClickPhone() {
        loginInterface.goToCallPhone();
    }

    void onClickEmail() {
        loginInterface.goToSendEmailUserRegister();
    }

    void onClickAlta() {
        loginInterface.gotoWebUserRegister();
    }

    void loginUser() {

        // subscribeWith returns the observer itself, which is what lets it be stored in login and
        // disposed later.
        login = RxAsync.getAsync(api.getUserIncident(userName.getText().toString(), password.getText().toString(), 0, 1))
                .subscribeWith(new DisposableObserver<List<ResumenIncidenteModel>>() {
                    @Override
                    public void onNext(List<ResumenIncidenteModel> responsableModel) {
                        // The list goes to the host first; onComplete is then called directly, so
                        // saving the credentials starts right after the hand-over.
                        loginInterface.goToUserIncidentList(responsableModel);
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // IOException and NetworkErrorException count as connection problems; any
                        // other error is reported as a wrong user name or password.
                        SnackBarUtils.showSnackBar(getActivity(), e instanceof IOException || e instanceof NetworkErrorException
                                ? getString(R.string.error_conect_generic) : "Usuario o contrase\u00f1a incorrectas");
                    }

                    @Override
                    public void onComplete() {
                        hideKeyboard();

                        // Kept encrypted, as the automatic login of ResponsablesAct reads them.
                        SharedPreferences.Editor editor = new ObscuredSharedPreferences(getContext(), sharedPreferences).edit();
                        // The values are read back from the input fields at completion time, and
                        // the key names must match those the reader uses.
                        editor.putString("KEY_LOGIN_USER",userName.getText().toString());
                        editor.putString("KEY_LOGIN_PASS",password.getText().toString());
                        editor.apply();
                        // The typed user name is also sent to Tracking as the user id.
                        Tracking.logUserId(userName.getText().toString());
                    }
                });
    }
}
