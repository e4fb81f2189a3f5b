/*
 * Builds the grouped list of incidents the user follows, starting from the locators stored in the
 * local database. getIncidentes reads every stored locator, asks the Api for the status of those
 * ids, and turns the answer into four groups posted to one shared LiveData. While grouping, each
 * answered incident can write back to the database: found ones are saved with a timestamp, and
 * others are flagged or removed. The remaining methods fetch one incident, delete a locator and
 * build a tooltip, all sharing the Api, database and Context injected at construction.
 */
package es.braratra.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mirerio.notifica.R;
import com.github.florent37.viewtooltip.ViewTooltip;

import es.braratra.model.LocalizadorModel;
import es.braratra.model.ResumenIncidenteGroupModel;
import es.braratra.model.ResumenIncidenteModel;
import es.braratra.repository.api.Api;
import es.braratra.repository.db.AppDatabase;
import es.braratra.ui.utils.RxAsync;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MisNotificacionesViewModel extends ViewModel {

    @Inject
    MisNotificacionesViewModel(Api api, AppDatabase db, Context context){
        if(this.incidentes == null){
            this.api = api;
            this.db = db;
            this.context = context;
            // Every getIncidentes call posts into this same holder, so observers attached once see
            // each refresh.
            this.incidentes = new MutableLiveData<>();
        }
    }

    public MutableLiveData<List<ResumenIncidenteGroupModel>> getIncidentes(){
        // concatMap starts the status request only after the locator list has been read, and
        // RxAsync wraps the whole chain.
        RxAsync.getAsync(getLocalizadores(db).concatMap(this::execute)).subscribe(new DisposableObserver<List<ResumenIncidenteGroupModel>>() {
            @Override
            public void onNext(List<ResumenIncidenteGroupModel> data) {
                incidentes.postValue(data);
                onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // A failure shows a generic connection-error toast and posts nothing, so observers
                // keep the last groups they received.
                Toast.makeText(context, context.getString(R.string.error_conect_generic), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                //Nada aqui.
            }
        });
        return incidentes;
    }

    /**
     * Reuses the batch status call with a one-id list; the Observable is returned without RxAsync,
     * so the caller chooses the threads.
     */
    public Observable<List<ResumenIncidenteModel>> getIncidente(String id){
        List<String> ids = new ArrayList<>();
        ids.add(id);
        return api.status(ids);
    }

    public ViewTooltip getTooltip(View anchor){
        // Built again for a new anchor, such as the menu of a recreated screen.
        if(tooltip == null || tooltipAnchor != anchor){
            tooltipAnchor = anchor;
            // The tooltip hides itself after 10000 ms or when tapped, and it sits to the left of
            // the anchor.
            tooltip = ViewTooltip.on(anchor)
                    .autoHide(true, 10000)
                    .clickToHide(true)
                    .corner(30)
                    .position(ViewTooltip.Position.LEFT)
                    .text(context.getString(R.string.main_notification_menu_tooltips));
        }
        return tooltip;
    }

    public Observable<Boolean> deleteLoc(String id){
        // Deletes by building a locator that carries only the id, then emits true once the delete
        // returns.
        return RxAsync.getAsync(Observable.create(e->{
            LocalizadorModel loc = new LocalizadorModel();
            loc.setId(id);
            db.localizadorDAO().delete(loc);
            e.onNext(true);
        }));
    }


    private Observable<List<LocalizadorModel>> getLocalizadores(AppDatabase db){
        // Emits the whole stored locator list as a single item.
        return Observable.create(e-> e.onNext(db.localizadorDAO().getAll()));
    }

    private Observable<List<ResumenIncidenteGroupModel>> execute(List<LocalizadorModel> localizadores){

        List<String> ids = new ArrayList<>();

        for(LocalizadorModel loc : localizadores){
            ids.add(loc.getId());
        }

        // Switches to the io scheduler before mapping because mapList reads and writes the
        // database.
        return api.status(ids)
                .observeOn(Schedulers.io())
                .map(this::mapList);
    }

    /**
     * An incident whose status, after updating, is not one of the four checked codes goes into no
     * group; all four groups are always returned in this fixed order, even when empty.
     */
    private List<ResumenIncidenteGroupModel> mapList(List<ResumenIncidenteModel> list){
        List<ResumenIncidenteModel> nuevos = new ArrayList<>();
        List<ResumenIncidenteModel> estudio = new ArrayList<>();
        List<ResumenIncidenteModel> mejora = new ArrayList<>();
        List<ResumenIncidenteModel> resueltos = new ArrayList<>();
        List<ResumenIncidenteGroupModel> result = new ArrayList<>();
        ResumenIncidenteModel finalIncidente;
        for(ResumenIncidenteModel inci : list){
            finalIncidente = getUpdatedIncidente(inci);
            if("1".equals(finalIncidente.getIdStatus()))
                nuevos.add(finalIncidente);
            else if("4".equals(finalIncidente.getIdStatus()))
                estudio.add(finalIncidente);
            else if("5".equals(finalIncidente.getIdStatus()))
                mejora.add(finalIncidente);
            else if("6".equals(finalIncidente.getIdStatus()))
                resueltos.add(finalIncidente);
        }

        // The group titles come from string resources and follow the same order as the checks
        // above.
        result.add(new ResumenIncidenteGroupModel(context.getString(R.string.status_nuevas),nuevos));
        result.add(new ResumenIncidenteGroupModel(context.getString(R.string.status_estudio),estudio));
        result.add(new ResumenIncidenteGroupModel(context.getString(R.string.status_mejora),mejora));
        result.add(new ResumenIncidenteGroupModel(context.getString(R.string.status_resulta),resueltos));
        return result;
    }

    /**
     * Syncs each answered incident with its stored locator; an incident without a locator comes
     * back unchanged.
     */
    private ResumenIncidenteModel getUpdatedIncidente(ResumenIncidenteModel inci){
        // Only the exact string "1" in the found flag counts as found.
        boolean nuevoOResuelto = "1".equals(inci.getEncontrado());
        if(!TextUtils.isEmpty(inci.getLocalizador())){
            if(nuevoOResuelto){
                LocalizadorModel loc = inci.toLocalizadorModel();
                // The found incident is saved or refreshed locally, stamped with the current time
                // in milliseconds.
                loc.setPersistido(System.currentTimeMillis());
                db.localizadorDAO().insertOrUpdate(loc);
            }else{
                // For an incident not found, the local copy decides what happens: with no stored
                // status it is deleted; otherwise it is flagged "0" and its stored copy replaces
                // the server answer, so grouping uses the last known status.
                LocalizadorModel loc = db.localizadorDAO().getLocalizadorById(inci.getLocalizador());
                if(loc != null){
                    if(TextUtils.isEmpty(loc.getIdStatus())){
                        db.localizadorDAO().delete(loc);
                    }else{
                        db.localizadorDAO().updateEncontrado(loc.getId(),"0");
                        loc.setEncontrado("0");
                        inci = loc.toResumenIncidenteModel();
                    }
                }
            }
        }
        return inci;
    }


    private MutableLiveData<List<ResumenIncidenteGroupModel>> incidentes;
    private Api api;
    private AppDatabase db;
    /**
     * Together with tooltipAnchor this caches the tooltip, so repeated calls with the same view
     * reuse one instance.
     */
    private ViewTooltip tooltip;
    private View tooltipAnchor;
    private Context context;
}
