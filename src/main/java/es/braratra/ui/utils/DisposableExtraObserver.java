/*
 * Base RxJava observer that logs each call outcome to Tracking and routes it to subclass hooks.
 * onNext checks each value with isValid, then either passes it to processValidNext or sends a
 * ResponseInvalidException to onError. onError sorts the throwable by type, logs it and hands it
 * to a per-type hook, and most of these hooks end in proccesGenericErrors with user-facing text.
 * Subclasses decide through mustToProcessError and mustToComplete whether errors and completion
 * are handled. postProcessError runs after every error.
 */
package es.braratra.ui.utils;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.mirerio.notifica.R;
import com.mirerio.notifica.tracking.Tracking;

import es.braratra.AndroidApplication;
import es.braratra.repository.api.exceptions.ResponseEmptyException;
import es.braratra.repository.api.exceptions.ResponseErrorException;
import es.braratra.repository.api.exceptions.ResponseInvalidException;

import io.reactivex.observers.DisposableObserver;

public abstract class DisposableExtraObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T valor) {
        // Success is logged before validation, so an invalid value is tracked both as a success
        // and as an invalid response.
        Tracking.logCallSuccess(getTrackingName());
        try {
            if (isValid(valor)) {
                Tracking.logCallResponseValid(getTrackingName(), true, "");
                processValidNext(valor);
            }
            else {
                onError(new ResponseInvalidException());
            }
        } catch (ResponseInvalidException e) {
            onError(e);
        }

    }

    @Override
    public void onError(Throwable e) {

        // When this returns false, no tracking or per-type hook runs, but postProcessError is
        // still called.
        if (mustToProcessError(e)) {
            processError(e);
        }
        postProcessError(e);

    }

    /**
     * Types are checked in a fixed order and the first match wins, so each throwable is tracked
     * and dispatched once. A throwable matching none of the four types is logged as a failure.
     */
    private void processError(Throwable e) {
        if (e instanceof ResponseErrorException) {
            ResponseErrorException responseErrorException = (ResponseErrorException) e;
            Tracking.logCallResponseError(getTrackingName(), responseErrorException.getErrorCode(), e.getMessage());
            processErrorEx(responseErrorException);
        }
        else {
            if (e instanceof ResponseInvalidException) {
                ResponseInvalidException responseInvalidException = (ResponseInvalidException) e;
                Tracking.logCallResponseValid(getTrackingName(), false, e.getMessage());
                processInvalidEx(responseInvalidException);
            }
            else {
                if (e instanceof ResponseEmptyException) {
                    ResponseEmptyException responseEmptyException = (ResponseEmptyException) e;
                    Tracking.logCallResponseEmpty(getTrackingName(), e.getMessage());
                    processEmptyEx(responseEmptyException);
                }
                else {
                    if (e instanceof NetworkErrorException) {
                        NetworkErrorException networkErrorException = (NetworkErrorException) e;
                        Tracking.logCallNotConnection(getTrackingName());
                        processNetworEx(networkErrorException);
                    }
                    else {
                        Tracking.logCallFailure(getTrackingName(), e.getMessage());
                        processOtherTrowable(e);
                    }
                }
            }
        }
    }

    protected void processErrorExa(ResponseErrorException e) {
        proccesGenericErrors(e);
    }


    protected void processInvalidEx(ResponseInvalidException e) {
        // TextUtils.isEmpty treats null and empty alike, so a message-less exception, such as the
        // one onNext builds, is replaced by one carrying the localized default text.
        if (TextUtils.isEmpty(e.getMessage())) {
            proccesGenericErrors(new ResponseInvalidException(AndroidApplication.getCxt().getString(R.string.exception_response_invalid)));
        }
        else {
            proccesGenericErrors(e);
        }

    }

    protected void processEmptyEx(ResponseEmptyException e) {
        proccesGenericErrors(e);
    }

    protected void processNetworEx(NetworkErrorException e) {
        // The original exception is dropped, and the hook receives a ResponseInvalidException
        // carrying localized network error text instead.
        proccesGenericErrors(new ResponseInvalidException(AndroidApplication.getCxt().getString(R.string.exception_network_error)));
    }

    protected void processOtherTrowable(Throwable e) {
        // The user sees the error_send_incident text rather than the throwable's own message,
        // which has already gone to Tracking.
        proccesGenericErrors(new ResponseInvalidException(AndroidApplication.getCxt().getString(R.string.error_send_incident)));
    }


    @Override
    public void onComplete() {
        // Completion is not tracked, and processComplete runs only when the subclass allows it.
        if (mustToComplete()) {
            processComplete();
        }

    }

    protected abstract void proccesGenericErrors(Throwable throwable);

    protected abstract void postProcessError(Throwable throwable);

    protected abstract boolean mustToProcessError(Throwable throwable);

    /**
     * May throw ResponseInvalidException instead of returning false; onNext routes both to
     * onError.
     */
    protected abstract boolean isValid(T valor) throws ResponseInvalidException;

    protected abstract void processValidNext(T valor);

    protected abstract String getTrackingName();

    protected abstract void processErrorEx(ResponseErrorException responseErrorException);

    protected abstract boolean mustToComplete();

    protected abstract void processComplete();
}
