/*
 * Serves a center search: it streams the device position, loads centers inside a latitude and
 * longitude box, loads one flattened list of all centers, and reads recently used centers from the
 * local database. Network and database calls go through RxAsync.getAsync. Results are handed over
 * with postValue into MutableLiveData fields that callers observe. getPosition keeps one location
 * subscription in positionUpdates, and onCleared disposes it. Failures on the location and network
 * paths show a Toast with the exception message and leave the last posted list in place.
 */
package es.braratra.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.location.Location;
import android.widget.Toast;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

import es.braratra.model.CentroGroupModel;
import es.braratra.model.CentroModel;
import es.braratra.repository.api.Api;
import es.braratra.repository.db.AppDatabase;
import es.braratra.ui.utils.Constantes;
import es.braratra.ui.utils.RxAsync;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BusquedaCentroViewModel extends ViewModel {

    private Api api;
    private AppDatabase database;
    private Context context;
    /**
     * Created in the constructor and shared by every getCentrosbyLocalization call, which all
     * return this same instance.
     */
    private MutableLiveData<List<CentroGroupModel>> centro;
    private LiveData<List<CentroModel>> history;
    /**
     * Replaced on each getPosition call, so a LiveData returned by an earlier call receives no
     * further positions.
     */
    private MutableLiveData<LatLng> position;
    /**
     * Null until getAllcenter first runs, which also starts the one load of all centers.
     */
    private MutableLiveData<List<CentroModel>> allcenter;
    /**
     * Holds the single active location subscription; disposing it runs the emitter's cancellable,
     * which removes the location callback.
     */
    private Disposable positionUpdates;

    @Inject
    BusquedaCentroViewModel(Api api, AppDatabase database, Context context) {
      this.api = api;
      this.context = context;
      this.database = database;
      // Only centro is created here; position and allcenter are created by their getters.
      centro = new MutableLiveData<>();
    }

    // Emits location updates and the last known location; falls back to the default position when none is available
    private Observable<LatLng> getLatLong() {

        // The Observable never completes; it keeps emitting periodic updates plus one last-known
        // result until disposed, and the work only starts on subscription.
        return Observable.create(emitter -> {

            LocationRequest requestLocation = LocationRequest.create();
                        // 600000 ms is a ten-minute regular interval, while updates may arrive as
                        // often as every 5000 ms (five seconds) if available.
                        requestLocation.setInterval(600000);
                        requestLocation.setFastestInterval(5000);
                        requestLocation.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);

            LocationCallback locationCallback = new LocationCallback() {
                            @Override
                            public void onLocationResult(LocationResult locationResult) {
                                if (locationResult != null) {
                                    // A single result can carry several locations, and each is
                                    // emitted in list order.
                                    for (Location location : locationResult.getLocations()) {
                                        emitter.onNext(new LatLng(location.getLatitude(), location.getLongitude()));
                                    }
                                }else {
                                    emitter.onNext(Constantes.BASE_POSITION);
                                }
                            }
                        };

            fusedLocationProviderClient.requestLocationUpdates(requestLocation, locationCallback, null);
            // Without this, disposing the subscription would leave the callback registered and
            // updates flowing.
            emitter.setCancellable(() -> fusedLocationProviderClient.removeLocationUpdates(locationCallback));

            // Registered after the update request, so either source may emit first; a null last
            // location emits BASE_POSITION instead.
            fusedLocationProviderClient.getLastLocation().addOnSuccessListener(location -> {
                            if (location != null) {
                                emitter.onNext(new LatLng(location.getLatitude(), location.getLongitude()));
                            }else {
                                emitter.onNext(Constantes.BASE_POSITION);
                            }
                        });
        });
    }

    /**
     * Each call replaces the position field and the location subscription, whose updates stop
     * when it is replaced or the view model is cleared.
     */
    public MutableLiveData<LatLng> getPosition() {
        position = new MutableLiveData<>();
        // Disposing first keeps at most one location subscription alive per view model.
        if (positionUpdates != null) positionUpdates.dispose();
        positionUpdates = getLatLong()
                .subscribeWith(new DisposableObserver<LatLng>() {
                    @Override
                    public void onNext(LatLng value) {
                       position.postValue(value);
                        // onComplete here only runs the empty override below, so the subscription
                        // stays active and later positions keep posting.
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return position;
    }

    @Override
    protected void onCleared() {
        // Stops location updates when the view model is destroyed.
        if (positionUpdates != null) positionUpdates.dispose();
    }


    /**
     * Each call starts its own request, and every answer posts into the shared centro, so the
     * answer that arrives last is the one observers keep; bounds are passed as strings in the
     * order latMax, latMin, longMax, longMin.
     */
    public MutableLiveData<List<CentroGroupModel>> getCentrosbyLocalization(String latMax, String latMin,
            String longMax, String longMin) {
        RxAsync.getAsync(api.centersbyLocation(latMax, latMin, longMax, longMin))
                .subscribe(new DisposableObserver<List<CentroGroupModel>>() {
                    @Override
                    public void onNext(List<CentroGroupModel> value) {
                        centro.postValue(value);
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        return centro;
    }

    public MutableLiveData<List<CentroModel>> getAllcenter() {
        // The load runs once per view model; after a failed load later calls still return this
        // LiveData with no value and do not retry.
        if(allcenter == null) {
            allcenter = new MutableLiveData<>();
            getAllCentrosbyLocalization();
        }
        return allcenter;
    }

    private void getAllCentrosbyLocalization() {
        // Asks for the box with both latitude and longitude between -100 and 100, then flattens
        // the groups with splitcenters before posting.
        RxAsync.getAsync(api.centersbyLocation("100","-100","100","-100")
                .map(this::splitcenters))
                .subscribe(new DisposableObserver<List<CentroModel>>() {
                    @Override
                    public void onNext(List<CentroModel> value) {
                        allcenter.postValue(value);
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // Flattens groups and their units into one list, skipping entries without coordinates
    private List<CentroModel> splitcenters(List<CentroGroupModel> groups) {
        List<CentroModel> allcenters = new ArrayList<>();

        // For each group, the group itself comes first in the list, followed by its units.
        for (CentroGroupModel group : groups) {

            // Only an exact (0, 0) pair counts as missing; a group at latitude 0 and longitude 3.5
            // is still added.
            if(group.getLatitud() != 0 || group.getLongitud() != 0){
                allcenters.add(group.transformToCenter());
            }

            for (CentroModel center : group.getUnidades()) {
                // Units already present by CentroModel.equals are skipped; the parentGroup name is
                // written onto the unit object from the API result itself.
                if(!allcenters.contains(center) && (center.getLatitud() != 0 || center.getLongitud() != 0)) {
                    center.setParentGroup(group.getNombre());
                    allcenters.add(center);
                }
            }
        }
        return allcenters;
    }

    /**
     * The database query runs on subscription, with a cutoff of the current time minus
     * DEFAULT_LAST_USED_MILLIS; it emits exactly one list and never calls onComplete.
     */
    public Observable<List<CentroModel>> getCenterHistory() {
      return RxAsync.getAsync(
              Observable.create(emitter -> emitter.onNext(database.centersDAO()
                      .getLastUsed(System.currentTimeMillis() - Constantes.DEFAULT_LAST_USED_MILLIS))));
    }
}
