/*
 * Checks at startup whether the stored service base URL answers, and switches between a public and
 * a private base URL when it does not. verifyUrl runs the network check on a background thread.
 * Certain error codes in the reply, or connection errors whose message points at a wrong host or
 * certificate, rotate the stored URL, rebuild the API client and try again while retries remain.
 * The last attempt ends in onComplete, which tells the splash screen to continue.
 */
package es.braratra.ui.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.mirerio.notifica.R;
import com.mirerio.notifica.tracking.Tracking;

import es.braratra.AndroidApplication;
import es.braratra.repository.api.Api;
import es.braratra.repository.api.model.out.RespuestaNet;
import es.braratra.ui.activity.SplashAct;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class UrlSelector {

    private Api api;

    private Context context;

    @Inject
    public UrlSelector(Context context, Api api) {
        this.context = context;
        this.api = api;
    }
    /**
     * Fragments searched for in exception messages; matching is by plain, case-sensitive
     * substring.
     */
    private static final String WRONG_BASE_URL_CERT_EXCEPTION_MSG = "not verified";
    private static final String WRONG_BASE_URL_HOST_EXCEPTION_MSG = "Unable to resolve host";
    private static final String FAILED_TO_CONNECT_EXCEPTION_MSG = "failed to connect to";
    private static final String CERT_PATH_VALIDATOR_EXCEPTION_MSG = "CertPathValidatorException";

    /**
     * Método que verifica si la URL base es correcta
     */
    public void verifyUrl(final int retry, final SplashAct splashAct) {
        RxAsync.getAsync(api.checkNetwork()).subscribe(new DisposableObserver<RespuestaNet>() {

            @Override
            public void onNext(RespuestaNet respuestaNet) {
                // Trace with retry 2: up to three checks run, and the URL rotates after each
                // failing one, including the last. After the third, onComplete is called even if
                // the URL is still wrong.
                if (isRedirectionError(respuestaNet)) {
                    rotateUrlBase();
                    if (retry>0)
                        verifyUrl(retry - 1, splashAct);
                    else
                        onComplete();
                }else
                    onComplete();

            }

            @Override
            public void onError(Throwable error) {
                if (isWrongBaseUrlError(error)) {
                    rotateUrlBase();
                    if (retry>0)
                        verifyUrl(retry - 1, splashAct);
                    else
                        onComplete();
                } else {
                    // Any other failure shows a generic connection toast and still lets navigation
                    // continue, without changing the URL.
                    Toast.makeText(context, context.getString(R.string.error_conect_generic), Toast.LENGTH_SHORT).show();
                    onComplete();
                }
            }

            @Override
            public void onComplete() {
                splashAct.continueNavigation();
            }


            private boolean isRedirectionError(RespuestaNet error) {
                // The reply counts as a wrong server when its error code is 405, 404 or -1000.
                // Codes are compared as strings.
                return "405".equals(error.getError().getCodError()) ||
                        "404".equals(error.getError().getCodError()) ||
                        "-1000".equals(error.getError().getCodError());

            }

            private boolean isWrongBaseUrlError(Throwable error) {
                return null != error &&
                        null != error.getMessage() &&
                        (error.getMessage().contains(WRONG_BASE_URL_HOST_EXCEPTION_MSG) ||
                                error.getMessage().contains(WRONG_BASE_URL_CERT_EXCEPTION_MSG) ||
                                error.getMessage().contains(FAILED_TO_CONNECT_EXCEPTION_MSG) ||
                                error.getMessage().contains(CERT_PATH_VALIDATOR_EXCEPTION_MSG));

            }
        });
    }

    public static String getUrlBase() {
        // With nothing stored yet, the public URL is the default, so the first rotation goes to
        // the private one.
        return AndroidApplication.getCxt().getSharedPreferences("es.braratra.medicamentos.PREFENECES_RECUERDAMED_ID", Context.MODE_PRIVATE).getString(Constantes.KEY_URL, "https://www.public-host.example/service/");
    }

    public static void setUrlBase(String urlBase) {
        // commit() writes synchronously, so the new URL is already stored when rotateUrlBase calls
        // api.refreshRetrofit().
        AndroidApplication.getCxt().getSharedPreferences("es.braratra.medicamentos.PREFENECES_RECUERDAMED_ID", Context.MODE_PRIVATE).edit().putString(Constantes.KEY_URL, urlBase).commit();
    }

    /**
     * Modifica la url almacenada en las preferencias por la url contraria y refresca la url del servicio
     */
    private void rotateUrlBase() {
        String currentUrl = getUrlBase();
        String newUrl = "https://www.public-host.example/service/";
        // Public rotates to private and private to public. Any other stored value is reset to the
        // public URL.
        if (currentUrl.contains("https://www.public-host.example/service/")) {
            Tracking.logDebug(getClass(), "rotateUrlBase", "Base URL rotada de PUBLIC NEW a PRIVATE");
            newUrl = "https://private-host.example/service/";
        } else if (currentUrl.contains("https://private-host.example/service/")) {
            Tracking.logDebug(getClass(), "rotateUrlBase", "Base URL rotada de PRIVATE a PUBLIC NEW");
        }

        setUrlBase(newUrl);
        api.refreshRetrofit();
    }

    public static boolean isConnected(Context activity) {
        NetworkInfo info = null;
        // A missing ConnectivityManager and a missing active network both count as not connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            info = connectivityManager.getActiveNetworkInfo();
        }

        return info != null && info.isAvailable() && info.isConnected();
    }



}
