/*
 * Keeps an IncidenteModel across calls and loads the incident type list from the API once.
 * getIncidentTypeLiveData creates its LiveData on the first call and starts the request; later
 * calls return the same instance without requesting again. getIncidente creates an empty model on
 * demand, and setIncidente replaces it.
 */
package es.braratra.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import es.braratra.model.IncidenteModel;
import es.braratra.model.TypeModel;
import es.braratra.repository.api.Api;
import es.braratra.ui.utils.RxAsync;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class DescripcionIncidenciaViewModel extends ViewModel {

    private Api api;
    private IncidenteModel incidente;
    private MutableLiveData<List<TypeModel>> incidentTypeLiveData;

    @Inject
    DescripcionIncidenciaViewModel(Api api) {
        this.api = api;
    }

    public MutableLiveData<List<TypeModel>> getIncidentTypeLiveData() {
        // A non-null incidentTypeLiveData means the request was already started, so nothing here
        // triggers a second load.
        if(incidentTypeLiveData == null) {
            incidentTypeLiveData = new MutableLiveData<>();

            RxAsync.getAsync(api.incidentTypes())
                    .subscribe(new DisposableObserver<List<TypeModel>>() {
                        @Override
                        public void onNext(List<TypeModel> value) {
                           incidentTypeLiveData.postValue(value);
                           onComplete();
                        }

                        // Errors are dropped: the LiveData keeps no value, and because it is
                        // already non-null the load is not repeated.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
        return incidentTypeLiveData;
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
