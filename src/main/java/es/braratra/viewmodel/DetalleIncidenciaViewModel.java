/*
 * Keeps a ResumenIncidenteModel, downloads an incident PDF by locator through the API, and
 * maintains locator records through db.localizadorDAO. The read path, isExistLoc, returns the
 * DAO's LiveData directly. addOrUpdateLoc and deleteLoc wrap their database writes in
 * Observable.create, so nothing is written until a caller subscribes, and each emits true once
 * without completing. getIncidente creates an empty model on demand, and setIncidente replaces it.
 */
package es.braratra.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import es.braratra.model.LocalizadorModel;
import es.braratra.model.ResumenIncidenteModel;
import es.braratra.repository.api.Api;
import es.braratra.repository.db.AppDatabase;
import es.braratra.ui.utils.RxAsync;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class DetalleIncidenciaViewModel extends ViewModel {

    private Api api;
    private AppDatabase db;
    private ResumenIncidenteModel incidente;


    @Inject
    DetalleIncidenciaViewModel(Api api, AppDatabase db) {
        this.api = api;
        this.db = db;
    }

    public ResumenIncidenteModel getIncidente() {
        if(incidente == null) {
            incidente = new ResumenIncidenteModel();
        }
        return incidente;
    }

    public void setIncidente(ResumenIncidenteModel incidente) {
        this.incidente = incidente;
    }

    public Observable<File> getPdf(String localizador){
        // Returns the download Observable wrapped by RxAsync.getAsync; the download starts only
        // when a caller subscribes.
        return RxAsync.getAsync(api.downloadPdf(localizador));
    }

    public LiveData<List<LocalizadorModel>> isExistLoc (String localizador) {
        return db.localizadorDAO().getLoc(localizador);
    }

    public Observable<Boolean> addOrUpdateLoc(ResumenIncidenteModel resumenIncidenteModel) {
        return RxAsync.getAsync(
                Observable.create(emitter -> {
                    // Only the exact string "1" stores the record; any other value, including
                    // null, goes to the else branch and marks the locator with "0".
                    if ("1".equals(resumenIncidenteModel.getEncontrado())) {
                        LocalizadorModel localizador = resumenIncidenteModel.toLocalizadorModel();
                        // The stored record is stamped with the current time in milliseconds
                        // before it is written.
                        localizador.setPersistido(System.currentTimeMillis());
                        db.localizadorDAO().insertOrUpdate(localizador);
                    } else {
                        db.localizadorDAO().updateEncontrado(resumenIncidenteModel.getLocalizador(), "0");
                    }
                    emitter.onNext(true);
                }));

    }

    public Observable<Boolean> deleteLoc (String localizador) {
        return RxAsync.getAsync(
                Observable.create(emitter -> {
                    // The object passed to delete has only its id set from the given locator.
                    LocalizadorModel localizadorModel = new LocalizadorModel();
                    localizadorModel.setId(localizador);
                    db.localizadorDAO().delete(localizadorModel);
                    emitter.onNext(true);
                }));
    }
}
