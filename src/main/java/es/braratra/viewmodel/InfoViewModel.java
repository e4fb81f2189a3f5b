/*
 * Exposes one text value fetched from the Api as LiveData. The request runs only on the first
 * call, and the same holder is returned afterwards.
 */
package es.braratra.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import es.braratra.repository.api.Api;
import es.braratra.ui.utils.RxAsync;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class InfoViewModel extends ViewModel {

    @Inject
    InfoViewModel(Api api) {
        this.api = api;
    }

    public MutableLiveData<String> getInfoLiveData() {
        // Only the first call starts the request; later calls return the same holder, whose value
        // may still be on its way.
        if (infoLiveData == null) {
            infoLiveData = new MutableLiveData<>();
            RxAsync.getAsync(api.getInfo()).subscribe(new DisposableObserver<String>() {
                @Override
                public void onNext(String info) {
                    // postValue is used because the result can arrive on a background thread.
                    infoLiveData.postValue(info);
                    onComplete();
                }

                @Override
                public void onError(Throwable e) {
                    // On failure the holder never gets a value and the error is not reported.
                    onComplete();
                }

                @Override
                public void onComplete() {
                    //Nothing
                }
            });
        }
        return infoLiveData;
    }

    private MutableLiveData<String> infoLiveData;
    private Api api;
}
