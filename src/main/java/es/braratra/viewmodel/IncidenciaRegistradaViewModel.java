/*
 * Keeps a ResumenIncidenteModel, creating an empty one on first access, and sends a suggestion
 * text to the API. postSuggestion returns the API Observable wrapped by RxAsync.getAsync, so the
 * request is made only when a caller subscribes.
 */
package es.braratra.viewmodel;

import android.arch.lifecycle.ViewModel;

import es.braratra.model.ResumenIncidenteModel;
import es.braratra.repository.api.Api;
import es.braratra.ui.utils.RxAsync;

import io.reactivex.Observable;

import javax.inject.Inject;

public class IncidenciaRegistradaViewModel extends ViewModel {

    private Api api;
    private ResumenIncidenteModel incidente;

    @Inject
    IncidenciaRegistradaViewModel(Api api) {
        this.api = api;
    }

    public ResumenIncidenteModel getIncidente() {
        if(incidente == null) {
            incidente = new ResumenIncidenteModel();
        }
        return incidente;
    }

    public void setIncidente(ResumenIncidenteModel incidente) {
        // Setting null makes the next getIncidente call create a fresh empty model.
        this.incidente = incidente;
    }

    public Observable<Boolean> postSuggestion(String suggestion) {
        return RxAsync.getAsync(api.postSuggestion(suggestion));
    }
}
