/*
 * Runs the given observable's work on a new thread and delivers its results on the Android main
 * thread.
 */
package es.braratra.ui.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxAsync {

    public static <T> Observable<T> getAsync(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
