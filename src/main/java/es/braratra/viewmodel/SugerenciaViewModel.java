/*
 * Holds the incident being drafted and wraps the Api and local database calls used to send it.
 * getIncidente creates the draft on first use and setIncidente replaces it, so the same object
 * lasts as long as the view model. Each upload or database method returns an Observable made
 * asynchronous through RxAsync; the database ones emit one value once their write is done, so
 * callers can chain the next step on it.
 */
package es.braratra.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import es.braratra.model.CentroModel;
import es.braratra.model.IncidenteModel;
import es.braratra.model.LocalizadorModel;
import es.braratra.repository.api.Api;
import es.braratra.repository.api.model.out.FileResponse;
import es.braratra.repository.api.model.out.LocalizadorOut;
import es.braratra.repository.db.AppDatabase;
import es.braratra.ui.utils.RxAsync;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SugerenciaViewModel extends ViewModel {

    @Inject
    SugerenciaViewModel(Api api, AppDatabase database){
        this.api = api;
        this.database = database;
    }

    /**
     * Creates an empty draft only when none exists, so repeated calls return the same object.
     */
    public IncidenteModel getIncidente(){
        if(incidente == null)
            incidente = new IncidenteModel();
        return incidente;
    }

    public Observable<List<FileResponse>> uploadPhoto(IncidenteModel incidente){
        // Uploads the draft's attached files in one Api call and emits the list of FileResponse it
        // returns.
        return RxAsync.getAsync(api.uploadFile(incidente.getFicheros()));
    }

    public Observable<LocalizadorOut> uploadIncidente(IncidenteModel incidente){
        return RxAsync.getAsync(api.uploadIncident(incidente));
    }

    public Observable<Boolean> updateIncidente(IncidenteModel incidente){
        // The database work runs inside the Observable, so it happens on whatever thread RxAsync
        // subscribes on.
        return RxAsync.getAsync(Observable.create(o -> o.onNext(executeUpdate(incidente))));
    }

    private Boolean executeUpdate(IncidenteModel inci){
        // When the incident carries a locator, it is stored or refreshed locally and stamped with
        // the current time in milliseconds.
        if(!TextUtils.isEmpty(inci.getLocalizador())){
            LocalizadorModel loc = inci.toLocalizadorModel();
            loc.setPersistido(System.currentTimeMillis());
            database.localizadorDAO().insertOrUpdate(loc);
        }else{
            database.localizadorDAO().updateEncontrado(inci.getLocalizador(), "0");
        }
        return true;
    }

    public Observable<CentroModel> deleteHistory(CentroModel model){
        // Emits the same model after deleting it, so the caller can drop it from its list.
        return RxAsync.getAsync(Observable.create(o->{
            database.centersDAO().deleteById(model.getIdDb());
            o.onNext(model);
        }));
    }

    public Observable<CentroModel> insertHistory(CentroModel model){
        return RxAsync.getAsync(Observable.create(o->{
            // The last-use time is set before the insert so the stored row records this use; the
            // model is emitted afterwards.
            model.setLastUseMillis(System.currentTimeMillis());
            database.centersDAO().insert(model);
            o.onNext(model);
        }));
    }

    public void setIncidente(IncidenteModel incidente) {
        this.incidente = incidente;
    }

    private Api api;
    private AppDatabase database;
    private IncidenteModel incidente;
}
