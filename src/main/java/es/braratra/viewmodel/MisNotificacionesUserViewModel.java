/*
 * Loads the signed-in user's incident summaries from the Api, split into four status buckets
 * numbered 1 to 4, and hands them to the screen as LiveData. Credentials are read once in the
 * constructor and sent with every request. getIncidentes fetches page 1 of a bucket the first time
 * and then serves the cached list. getMoreIncidentes fetches the next page, appends it to that
 * cached list and advances the bucket's page counter. Each call returns a new LiveData holder, so
 * callers must observe the holder returned by that same call.
 */
package es.braratra.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.SharedPreferences;

import com.mirerio.notifica.tracking.Tracking;

import es.braratra.AndroidApplication;
import es.braratra.model.ResumenIncidenteModel;
import es.braratra.repository.api.Api;
import es.braratra.ui.utils.ObscuredSharedPreferences;
import es.braratra.ui.utils.RxAsync;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class MisNotificacionesUserViewModel extends ViewModel {



    @Inject
    MisNotificacionesUserViewModel(Api api, SharedPreferences prefs){
        this.api = api;
        // Credentials are read through ObscuredSharedPreferences wrapping the injected
        // preferences; either one is null if it was never stored, and it is passed to the Api
        // unchanged.
        SharedPreferences credentials = new ObscuredSharedPreferences(AndroidApplication.getCxt(), prefs);
        this.username = credentials.getString("KEY_LOGIN_USER",null);
        this.pass = credentials.getString("KEY_LOGIN_PASS",null);
    }

    public MutableLiveData<List<ResumenIncidenteModel>> getIncidentes(final int status){
        final MutableLiveData<List<ResumenIncidenteModel>> incidentes = new MutableLiveData<>();
        List<ResumenIncidenteModel> lista = null;
        // A status outside 1 to 4 matches no bucket, so lista stays null and the request always
        // goes to the network without being cached.
        switch (status){
            case 1:
                lista = incidentesNuevos;
                break;
            case 2:
                lista = incidentesEstudio;
                break;
            case 3:
                lista = incidentesMejora;
                break;
            case 4:
                lista = incidentesResuelto;
                break;
        }

        // Null means this bucket has not been loaded yet; an empty list from an earlier load
        // counts as loaded and is served from the cache.
        if(lista == null) {
            RxAsync.getAsync(api.getUserIncident(username, pass, status, 1)).subscribe(new DisposableObserver<List<ResumenIncidenteModel>>() {
                @Override
                public void onNext(List<ResumenIncidenteModel> resumenIncidenteModels) {
                    switch (status){
                        case 1:
                            // Keeps the page-1 result so the next call for this status skips the
                            // network and getMoreIncidentes can append to it.
                            incidentesNuevos = resumenIncidenteModels;
                            break;
                        case 2:
                            incidentesEstudio = resumenIncidenteModels;
                            break;
                        case 3:
                            incidentesMejora = resumenIncidenteModels;
                            break;
                        case 4:
                            incidentesResuelto = resumenIncidenteModels;
                            break;
                    }
                    incidentes.postValue(resumenIncidenteModels);
                    onComplete();
                }

                @Override
                public void onError(Throwable e) {
                    // Errors are only logged, and the returned holder never receives a value.
                    Tracking.logError(getClass(),"getUserIncident","onError",e);
                }

                @Override
                public void onComplete() {
                    //Nothing
                }
            });
        }else{
            // A cached bucket still goes through postValue, so observers get it on the main
            // thread.
            incidentes.postValue(lista);
        }

        return incidentes;
    }

    public MutableLiveData<List<ResumenIncidenteModel>> getMoreIncidentes(final int status){
        final MutableLiveData<List<ResumenIncidenteModel>> incidentes = new MutableLiveData<>();
        // The 2 is only a fallback for an unknown status; each known status reads its own counter,
        // which starts at 2 because page 1 comes from getIncidentes.
        int page = 2;
        switch (status){
            case 1:
                page = pageNuevo;
                break;
            case 2:
                page = pageEstudio;
                break;
            case 3:
                page = pageMejora;
                break;
            case 4:
                page = pageResuelto;
                break;
        }
        // Example: for status 3 after one earlier load-more, pageMejora is 3, so page 3 is
        // requested and pageMejora becomes 4 on success.
        RxAsync.getAsync(api.getUserIncident(username, pass, status, page)).subscribe(new DisposableObserver<List<ResumenIncidenteModel>>() {
            @Override
            public void onNext(List<ResumenIncidenteModel> resumenIncidenteModels) {
                // Expects getIncidentes to have filled this bucket first, since the page is
                // appended to that cached list and the whole list is posted. The counter moves
                // only on success, so a failed page is requested again on the next call.
                switch (status){
                    case 1:
                        incidentesNuevos.addAll(resumenIncidenteModels);
                        incidentes.postValue(incidentesNuevos);
                        pageNuevo++;
                        break;
                    case 2:
                        incidentesEstudio.addAll(resumenIncidenteModels);
                        incidentes.postValue(incidentesEstudio);
                        pageEstudio++;
                        break;
                    case 3:
                        incidentesMejora.addAll(resumenIncidenteModels);
                        incidentes.postValue(incidentesMejora);
                        pageMejora++;
                        break;
                    case 4:
                        incidentesResuelto.addAll(resumenIncidenteModels);
                        incidentes.postValue(incidentesResuelto);
                        pageResuelto++;
                        break;
                }

                onComplete();
            }

            @Override
            public void onError(Throwable e) {
                Tracking.logError(getClass(),"getUserIncident","onError",e);
            }

            @Override
            public void onComplete() {
                //Nothing
            }
        });

        return incidentes;
    }

    private Api api;
    private String username;
    private String pass;
    /**
     * Holds one cached list per status bucket, 1 to 4 in declaration order; each stays null until
     * getIncidentes loads it.
     */
    private List<ResumenIncidenteModel> incidentesNuevos;
    private List<ResumenIncidenteModel> incidentesEstudio;
    private List<ResumenIncidenteModel> incidentesMejora;
    private List<ResumenIncidenteModel> incidentesResuelto;
    /**
     * Holds the next page to request for each bucket; page 1 always comes from getIncidentes.
     */
    private int pageNuevo = 2;
    private int pageEstudio = 2;
    private int pageMejora = 2;
    private int pageResuelto = 2;

}
