/*
 * Keeps an IncidenteModel across calls and loads the list of age intervals from the API once.
 * getRangeAge creates its LiveData on the first call and starts the request; later calls return
 * the same LiveData without requesting again, so a failed load is never retried here. Errors are
 * sent to Tracking.logError and no value is posted. getIncidente creates an empty IncidenteModel
 * on demand, and setIncidente replaces it.
 */
package es.braratra.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.mirerio.notifica.tracking.Tracking;

import es.braratra.model.IncidenteModel;
import es.braratra.model.TypeModel;
import es.braratra.repository.api.Api;
import es.braratra.ui.utils.RxAsync;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class CaracteristicaViewModel extends ViewModel {


    private Api api;
    private IncidenteModel incidente;
    private MutableLiveData<List<TypeModel>> ageRangeList;

    @Inject
    CaracteristicaViewModel(Api api) {
        this.api = api;
    }

    public MutableLiveData<List<TypeModel>> getRangeAge() {
        // A non-null ageRangeList means the request was already started, whether or not it
        // succeeded.
        if(ageRangeList == null) {
            ageRangeList = new MutableLiveData<>();

            RxAsync.getAsync(api.getAgeIntervals())
                    .subscribe(new DisposableObserver<List<TypeModel>>() {
                        @Override
                        public void onNext(List<TypeModel> value) {
                            ageRangeList.postValue(value);
                            onComplete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Tracking.logError(getClass(), "getRangeAge", "onError", e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
        return ageRangeList;
    }

    public IncidenteModel getIncidente() {
        if(incidente == null) {
            incidente = new IncidenteModel();
        }
        return incidente;
    }

    public void setIncidente(IncidenteModel incidente) {
        // Setting null makes the next getIncidente call create a fresh empty model.
        this.incidente = incidente;
    }
}
