/*
 * Wraps every remote call of the Api interface in an RxJava Observable built on a Retrofit
 * ApiEndPoint. Most methods follow one path: on subscribe they check connectivity with
 * netWorkConnector, wrap the request data in a CamposDTO or CamposMedicineDTO params object,
 * enqueue the Retrofit call, and in the callback log to Tracking and turn the result into onNext
 * or onError. The only shared state is the retrofit field; refreshRetrofit replaces it, and each
 * lambda reads it at subscribe time, so an Observable made before a URL change still uses the new
 * endpoint if subscribed afterwards. Each subscription sends a new request, and emitRespuesta
 * holds the null-body handling that most list methods share.
 */
package es.braratra.repository.api;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Base64;

import com.mirerio.notifica.R;
import com.mirerio.notifica.tracking.Tracking;

import es.braratra.model.CentroGroupModel;
import es.braratra.model.GenericFieldModel;
import es.braratra.model.IncidenteModel;
import es.braratra.model.MedicamentoModel;
import es.braratra.model.ResumenIncidenteModel;
import es.braratra.model.TypeModel;
import es.braratra.repository.api.exceptions.ResponseEmptyException;
import es.braratra.repository.api.model.in.CamposDTO;
import es.braratra.repository.api.model.in.CamposMedicineDTO;
import es.braratra.repository.api.model.in.FileUploadIn;
import es.braratra.repository.api.model.in.IncidenteIn;
import es.braratra.repository.api.model.in.LocalizadorParams;
import es.braratra.repository.api.model.in.LoginUserIn;
import es.braratra.repository.api.model.in.MedicineIn;
import es.braratra.repository.api.model.in.SugerenciaIn;
import es.braratra.repository.api.model.in.VisibleZoneMapParams;
import es.braratra.repository.api.model.out.FileResponse;
import es.braratra.repository.api.model.out.LocalizadorOut;
import es.braratra.repository.api.model.out.RespuestaNet;
import es.braratra.ui.utils.Constantes;
import es.braratra.ui.utils.UrlSelector;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Created by the injector through the package-private constructor. Callers only see Observables;
 * an Observable does no network work until it is subscribed.
 */
public class ApiImpl implements Api {

    // Attributs.
    private ApiEndPoint retrofit;
    /**
     * Used for the connectivity service in netWorkConnector and for the error message strings in
     * uploadIncident, so it must stay non-null for the life of this object.
     */
    Context context;
    /**
     * Kept so that refreshRetrofit can build a new ApiEndPoint later. Each refresh calls baseUrl
     * on this same builder, so the last URL set replaces the earlier one.
     */
    private Retrofit.Builder builder;

    // region Constructores

    @Inject
    ApiImpl(Retrofit.Builder builder, Context context) {
        this.context = context;
        this.builder = builder;
        // Must run after builder is assigned, because refreshRetrofit reads it. Without this call
        // the retrofit field would stay null until someone calls refreshRetrofit, and every
        // request would fail when the lambda dereferences it.
        refreshRetrofit();
    }

    //endregion

    /**
     * Check conection internet response
     */
    private boolean netWorkConnector() {
        // getActiveNetworkInfo gives null when no network is active, and the null check below
        // turns that case into false.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // isConnectedOrConnecting is also true while a link is still being set up. A request may
        // therefore start before the network can carry it; that case then arrives through the
        // callback's onFailure, not through the offline branch.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Builds the filter params according to the requested field type
     */
    private CamposMedicineDTO< MedicineIn > getFieldFilterDTO(MedicamentoModel medicine, String activeSubstance, int type) {

        // Each level of the medicine cascade sends the choices made at the levels before it.
        // Callers must have filled those earlier levels on medicine, because each getter result is
        // dereferenced without a null check.
        CamposMedicineDTO< MedicineIn > camposMedicineDTO = new CamposMedicineDTO<>();
        MedicineIn medicineIn = new MedicineIn();

        // Example for MEDICINE_FORMA: with active substance id "A", route id "B" and unit
        // description "10 mg", the params become ppioActivo "A", via "B", dosis "10 mg".
        // MEDICINE_VIA sends only "A", and MEDICINE_DOSIS sends "A" and "B".
        switch (type) {
            case Constantes.MEDICINE_VIA:
                medicineIn.setPpioActivo(medicine.getPrincipioActivo().getId());
                camposMedicineDTO.setParams(medicineIn);
                break;
            case Constantes.MEDICINE_DOSIS:
                medicineIn.setPpioActivo(medicine.getPrincipioActivo().getId());
                medicineIn.setVia(medicine.getVia().getId());
                camposMedicineDTO.setParams(medicineIn);
                break;
            case Constantes.MEDICINE_FORMA:
                medicineIn.setPpioActivo(medicine.getPrincipioActivo().getId());
                medicineIn.setVia(medicine.getVia().getId());
                medicineIn.setDosis(medicine.getUnidad().getDescripcion());
                camposMedicineDTO.setParams(medicineIn);
                break;
            case Constantes.MEDICINE_PRINCIPIO:
            default:
                // Only this branch reads the free text activeSubstance and not the medicine, so
                // medicine may be empty here. Any type value the switch does not list also ends up
                // in this branch.
                medicineIn.setPpioActivo(activeSubstance);
                camposMedicineDTO.setParams(medicineIn);
                break;

        }

        return camposMedicineDTO;
    }

    /**
     * Checks the connection with the service.
     */
    @Override
    public Observable< RespuestaNet > checkNetwork() {
        // Unlike the other methods, this one does not check netWorkConnector first, so an offline
        // device reaches onFailure. The CamposDTO is sent with no params at all.
        return Observable.create(emitter -> retrofit.checkNetwork(new CamposDTO<>()).enqueue(new Callback< RespuestaNet >() {
            @Override
            public void onResponse(Call< RespuestaNet > call, Response< RespuestaNet > response) {
                // Retrofit leaves the body null for a non-2xx status. The status code and message
                // are copied into an ErrorWs inside a new RespuestaNet, so the subscriber gets
                // onNext and must inspect the error. For example, a 503 reply gives codError "503"
                // and the reply's reason text.
                if (response.body() == null) {
                    RespuestaNet respuestaNet = new RespuestaNet();
                    ErrorWs errorWs = new ErrorWs();
                    errorWs.setCodError(String.valueOf(response.raw().code()));
                    errorWs.setDescripcion(response.raw().message());
                    respuestaNet.setError(errorWs);
                    Tracking.logCallFailure("checkNetwork", response.raw().message());
                    emitter.onNext(respuestaNet);
                } else {
                    Tracking.logCallSuccess("checkNetwork");
                    emitter.onNext(response.body());
                }
            }

            @Override
            public void onFailure(Call< RespuestaNet > call, Throwable t) {
                // Only a host that cannot be resolved is turned into an item, with the fixed code
                // -1000 and the exception message. Every other failure, such as a timeout or a
                // refused connection, goes to onError.
                if (t instanceof UnknownHostException) {
                    RespuestaNet respuestaNet = new RespuestaNet();
                    ErrorWs errorWs = new ErrorWs();
                    errorWs.setCodError("-1000");
                    errorWs.setDescripcion(t.getMessage());
                    respuestaNet.setError(errorWs);
                    Tracking.logCallFailure("checkNetwork", t.getMessage());
                    emitter.onNext(respuestaNet);
                } else {
                    Tracking.logCallFailure("checkNetwork", t.getMessage());
                    emitter.onError(t);
                }
            }
        }));
    }

    /**
     * GET List Incidents.
     */
    @Override
    public Observable< List< ResumenIncidenteModel > > status(List< String > localizadores) {
        // Sends all localizadores in one LocalizadorParams and emits the list of summaries through
        // emitRespuesta. The list is passed on as given, and its size and order are not checked
        // here.
        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                CamposDTO< LocalizadorParams > camposDTO = new CamposDTO<>();
                LocalizadorParams localizadorParams = new LocalizadorParams(localizadores);
                camposDTO.setParams(localizadorParams);
                retrofit.status(camposDTO).enqueue(new Callback< RespuestaNet< ResumenIncidenteModel > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< ResumenIncidenteModel > > call, Response< RespuestaNet< ResumenIncidenteModel > > response) {
                        emitRespuesta(emitter, response, "status");
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< ResumenIncidenteModel > > call, Throwable t) {
                        Tracking.logCallFailure("status", t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection("status");
                // Offline subscriptions fail at once with a NetworkErrorException, and no request
                // is built. Every method except checkNetwork handles the offline case this way, so
                // subscribers can tell "no connection" apart from server errors by the exception
                // type.
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * GET Incidents by user.
     */
    @Override
    public Observable< List< ResumenIncidenteModel > > getUserIncident(String user, String password, int idEstado, int numPagina) {

        // The tag is built once per method call, not per subscription. It puts the user name into
        // each Tracking entry this call writes.
        String tag = "getUserIncident -> " + user;

        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                CamposDTO< LoginUserIn > camposDTO = new CamposDTO<>();
                // Credentials, status and page travel together in one params object. idEstado and
                // numPagina are passed through without range checks.
                LoginUserIn loginUserIn = new LoginUserIn(user, password, idEstado, numPagina);
                camposDTO.setParams(loginUserIn);
                retrofit.getUserIncident(camposDTO).enqueue(new Callback< RespuestaNet< ResumenIncidenteModel > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< ResumenIncidenteModel > > call, Response< RespuestaNet< ResumenIncidenteModel > > response) {
                        // A null body and a body whose codError is "401" both end in the same bare
                        // Exception, so the subscriber cannot tell them apart. Any other codError,
                        // including other error codes, still reaches onNext with the body's list.
                        if (response.body() != null && !"401".equals(response.body().getCodError())) {
                            Tracking.logCallSuccess(tag);
                            emitter.onNext(response.body().getRespuesta());
                        } else {
                            Tracking.logCallFailure(tag, "Body nulo o código 401");
                            emitter.onError(new Exception());
                        }
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< ResumenIncidenteModel > > call, Throwable t) {
                        Tracking.logCallFailure(tag, t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection(tag);
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * Asks for the centre groups inside a map rectangle. The four bounds are strings and are sent
     * unchanged; their order and format are not checked here.
     */
    @Override
    public Observable< List< CentroGroupModel > > centersbyLocation(String latMax, String latMin, String longMax, String longMin) {
        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                CamposDTO< VisibleZoneMapParams > camposDTO = new CamposDTO<>();
                VisibleZoneMapParams visibleZoneMapParams = new VisibleZoneMapParams();
                visibleZoneMapParams.setLatMax(latMax);
                visibleZoneMapParams.setLatMin(latMin);
                visibleZoneMapParams.setLongMax(longMax);
                visibleZoneMapParams.setLongMin(longMin);
                camposDTO.setParams(visibleZoneMapParams);
                retrofit.centersbyLocation(camposDTO).enqueue(new Callback< RespuestaNet< CentroGroupModel > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< CentroGroupModel > > call, Response< RespuestaNet< CentroGroupModel > > response) {
                        if (response.body() != null) {
                            List< CentroGroupModel > list = new ArrayList<>();
                            // Each group is replaced by the result of transformExpandable before
                            // it is emitted. This is why this method and centersbyName do not use
                            // emitRespuesta, which emits the server list as received.
                            for (CentroGroupModel group : response.body().getRespuesta()) {
                                list.add(group.transformExpandable());
                            }
                            Tracking.logCallSuccess("centersbyLocation");
                            emitter.onNext(list);
                        } else {
                            // A null body becomes a bare Exception, and the HTTP status is written
                            // to no log or exception.
                            Tracking.logCallFailure("centersbyLocation", "Body nulo");
                            emitter.onError(new Exception());
                        }
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< CentroGroupModel > > call, Throwable t) {
                        Tracking.logCallFailure("centersbyLocation", t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection("centersbyLocation");
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * GET List Centers by Name.
     */
    @Override
    public Observable< List< CentroGroupModel > > centersbyName(String searchChain) {
        // The search text is put into the Tracking tag, so every log entry for this call shows
        // what was searched.
        String tag = "centersbyName -> " + searchChain;

        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                CamposDTO< VisibleZoneMapParams > camposDTO = new CamposDTO<>();
                VisibleZoneMapParams visibleZoneMapParams = new VisibleZoneMapParams();
                // Reuses the map-zone params type with only the search string set, so the four
                // coordinate bounds are sent unset.
                visibleZoneMapParams.setCadenaBusqueda(searchChain);
                camposDTO.setParams(visibleZoneMapParams);
                retrofit.centersByName(camposDTO).enqueue(new Callback< RespuestaNet< CentroGroupModel > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< CentroGroupModel > > call, Response< RespuestaNet< CentroGroupModel > > response) {
                        if (response.body() != null) {
                            List< CentroGroupModel > list = new ArrayList<>();
                            for (CentroGroupModel group : response.body().getRespuesta()) {
                                list.add(group.transformExpandable());
                            }
                            Tracking.logCallSuccess(tag);
                            emitter.onNext(list);
                        } else {
                            Tracking.logCallFailure(tag, "Body nulo");
                            emitter.onError(new Exception());
                        }
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< CentroGroupModel > > call, Throwable t) {
                        Tracking.logCallFailure(tag, t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection(tag);
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * GET Incident Types.
     */
    @Override
    public Observable< List< TypeModel > > incidentTypes() {

        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                // A raw CamposDTO with no params: the type list needs no input, so only the empty
                // wrapper is sent.
                CamposDTO camposDTO = new CamposDTO();
                retrofit.incidentTypes(camposDTO).enqueue(new Callback< RespuestaNet< TypeModel > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< TypeModel > > call, Response< RespuestaNet< TypeModel > > response) {
                        emitRespuesta(emitter, response, "incidentTypes");
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< TypeModel > > call, Throwable t) {
                        Tracking.logCallFailure("incidentTypes", t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection("incidentTypes");
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * GET field values filtered by medicine.
     */
    @Override
    public Observable< List< GenericFieldModel > > getFieldFilter(MedicamentoModel medicine, String activeSubstance, int position) {
        // position selects both the filter params, through getFieldFilterDTO, and the endpoint.
        String tag = "getFieldFilter -> " + activeSubstance;

        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                // The DTO is built inside the subscribe lambda, so a medicine that is missing a
                // required level fails during subscribe and not when getFieldFilter is called.
                // MEDICINE_PRINCIPIO is sent to getPrincipioActivo, and every other position to
                // getCampos.
                CamposMedicineDTO< MedicineIn > camposDTO = getFieldFilterDTO(medicine, activeSubstance, position);
                //Llamada à endPoint
                Call< RespuestaNet< GenericFieldModel > > call =
                        position == Constantes.MEDICINE_PRINCIPIO ? retrofit.getPrincipioActivo(camposDTO) : retrofit.getCampos(camposDTO);
                call.enqueue(new Callback< RespuestaNet< GenericFieldModel > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< GenericFieldModel > > call, Response< RespuestaNet< GenericFieldModel > > response) {
                        emitRespuesta(emitter, response, tag);
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< GenericFieldModel > > call, Throwable t) {
                        Tracking.logCallFailure(tag, t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection(tag);
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * GET List Medicamento/Producto con cn.
     */
    @Override
    public Observable< MedicamentoModel > getMedicineCn(String cn) {
        // cn is sent as the only filled field of MedicineIn.
        String tag = "getMedicineCn -> " + cn;

        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                CamposMedicineDTO< MedicineIn > camposDTO = new CamposMedicineDTO<>();
                MedicineIn medicineIn = new MedicineIn();
                medicineIn.setCn(cn);
                camposDTO.setParams(medicineIn);
                retrofit.getMedicamentoCn(camposDTO).enqueue(new Callback< RespuestaNet< MedicamentoModel > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< MedicamentoModel > > call, Response< RespuestaNet< MedicamentoModel > > response) {
                        // Only the first medicine is emitted, and any others in the list are
                        // dropped. A null body and an empty list both end in the same "Medicamento
                        // no encontrado" Throwable, and both are logged as "Body nulo".
                        if (response.body() != null && response.body().getRespuesta().size() > 0) {
                            Tracking.logCallSuccess(tag);
                            emitter.onNext(response.body().getRespuesta().get(0));
                        } else {
                            Tracking.logCallFailure(tag, "Body nulo");
                            emitter.onError(new Throwable("Medicamento no encontrado"));
                        }
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< MedicamentoModel > > call, Throwable t) {
                        Tracking.logCallFailure(tag, t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection(tag);
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * GET List Combo Data.
     */
    @Override
    public Observable< List< TypeModel > > getComboData(TypeModel typeModel) {
        // Tolerates a null typeModel in the tag. The same null is then sent as the params, because
        // the model is passed through as the request body.
        String tag = "getComboData -> " + (typeModel == null ? "null" : typeModel.getNombre());

        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                CamposDTO< TypeModel > camposDTO = new CamposDTO<>();
                // The TypeModel the caller picked is itself the filter. The other TypeModel
                // lookups below have the same shape and differ only in the endpoint called and the
                // tag.
                camposDTO.setParams(typeModel);
                retrofit.getComboData(camposDTO).enqueue(new Callback< RespuestaNet< TypeModel > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< TypeModel > > call, Response< RespuestaNet< TypeModel > > response) {
                        emitRespuesta(emitter, response, tag);
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< TypeModel > > call, Throwable t) {
                        Tracking.logCallFailure(tag, t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection(tag);
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * Obtiene tipo proceso.
     */
    @Override
    public Observable< List< TypeModel > > getProcessTypes(TypeModel typeModel) {
        // Process types for the given parent type. The response is handed to emitRespuesta.
        String tag = "getProcessTypes -> " + (typeModel == null ? "null" : typeModel.getNombre());

        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                CamposDTO< TypeModel > camposDTO = new CamposDTO<>();
                camposDTO.setParams(typeModel);
                retrofit.getProcessTypes(camposDTO).enqueue(new Callback< RespuestaNet< TypeModel > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< TypeModel > > call, Response< RespuestaNet< TypeModel > > response) {
                        emitRespuesta(emitter, response, tag);
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< TypeModel > > call, Throwable t) {
                        Tracking.logCallFailure(tag, t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection(tag);
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * Obtiene tipo problema.
     */
    @Override
    public Observable< List< TypeModel > > getProblemTypes(TypeModel typeModel) {
        // Problem types for the given parent type. A null body ends in onError through
        // emitRespuesta.
        String tag = "getProblemTypes -> " + (typeModel == null ? "null" : typeModel.getNombre());

        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                CamposDTO< TypeModel > camposDTO = new CamposDTO<>();
                camposDTO.setParams(typeModel);
                retrofit.getProblemTypes(camposDTO).enqueue(new Callback< RespuestaNet< TypeModel > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< TypeModel > > call, Response< RespuestaNet< TypeModel > > response) {
                        emitRespuesta(emitter, response, tag);
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< TypeModel > > call, Throwable t) {
                        Tracking.logCallFailure(tag, t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection(tag);
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * Obtiene tipos de caidas.
     */
    @Override
    public Observable< List< TypeModel > > getFallTypes(TypeModel typeModel) {
        // Fall types filtered by the given type, emitted as the server's list.
        String tag = "getFallTypes -> " + (typeModel == null ? "null" : typeModel.getNombre());

        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                CamposDTO< TypeModel > camposDTO = new CamposDTO<>();
                camposDTO.setParams(typeModel);
                retrofit.getFallTypes(camposDTO).enqueue(new Callback< RespuestaNet< TypeModel > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< TypeModel > > call, Response< RespuestaNet< TypeModel > > response) {
                        emitRespuesta(emitter, response, tag);
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< TypeModel > > call, Throwable t) {
                        Tracking.logCallFailure(tag, t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection(tag);
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * Obtiene "caida".
     */
    @Override
    public Observable< List< TypeModel > > getFall(TypeModel typeModel) {
        // The method named getFall calls the endpoint getFalls, with the given type as its filter.
        String tag = "getFall -> " + (typeModel == null ? "null" : typeModel.getNombre());

        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                CamposDTO< TypeModel > camposDTO = new CamposDTO<>();
                camposDTO.setParams(typeModel);
                retrofit.getFalls(camposDTO).enqueue(new Callback< RespuestaNet< TypeModel > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< TypeModel > > call, Response< RespuestaNet< TypeModel > > response) {
                        emitRespuesta(emitter, response, tag);
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< TypeModel > > call, Throwable t) {
                        Tracking.logCallFailure(tag, t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection(tag);
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * Obtiene productos sanguíneos.
     */
    @Override
    public Observable< List< TypeModel > > getBloodProduct(TypeModel typeModel) {
        // Blood product list for the given type, sent through emitRespuesta.
        String tag = "getBloodProduct -> " + (typeModel == null ? "null" : typeModel.getNombre());

        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                CamposDTO< TypeModel > camposDTO = new CamposDTO<>();
                camposDTO.setParams(typeModel);
                retrofit.getBloodProducts(camposDTO).enqueue(new Callback< RespuestaNet< TypeModel > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< TypeModel > > call, Response< RespuestaNet< TypeModel > > response) {
                        emitRespuesta(emitter, response, tag);
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< TypeModel > > call, Throwable t) {
                        Tracking.logCallFailure(tag, t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection(tag);
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * Upload file method.Return file response.
     */
    @Override
    public Observable< List< FileResponse > > uploadFile(List< File > files) {
        // Files are read and Base64-encoded on the subscribing thread, before the request is
        // enqueued, so large files block whichever thread subscribes.
        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                CamposDTO< FileUploadIn > camposDTO = new CamposDTO<>();
                FileUploadIn fileUploadIn = new FileUploadIn();

                // List index i picks the upload slot. Index 0 fills id and file64, and indexes 1
                // to 3 fill the fields with suffixes _1 to _3. For example, [a.jpg, b.jpg] sets id
                // "a.jpg" and id_1 "b.jpg". From the fifth file on, each file is still read but
                // matches no case, so it is not sent. An empty list sends a FileUploadIn with no
                // slots filled.
                for (int i = 0; i < files.size(); i++) {
                    File file = files.get(i);
                    byte[] bytes = readBytesFromFile(file.getPath());
                    switch (i) {
                        case 0:
                            fileUploadIn.setId(file.getName());
                            // Android's Base64.DEFAULT wraps its output with line breaks, so the
                            // encoded text contains newlines.
                            fileUploadIn.setFile64(Base64.encodeToString(bytes, Base64.DEFAULT));
                            break;
                        case 1:
                            fileUploadIn.setId_1(file.getName());
                            fileUploadIn.setFile64_1(Base64.encodeToString(bytes, Base64.DEFAULT));
                            break;
                        case 2:
                            fileUploadIn.setId_2(file.getName());
                            fileUploadIn.setFile64_2(Base64.encodeToString(bytes, Base64.DEFAULT));
                            break;
                        case 3:
                            fileUploadIn.setId_3(file.getName());
                            fileUploadIn.setFile64_3(Base64.encodeToString(bytes, Base64.DEFAULT));
                            break;
                    }
                }

                // All files go in one request, and the reply is a list of FileResponse emitted as
                // the server gives it.
                camposDTO.setParams(fileUploadIn);

                //Llamada à endPoint
                retrofit.uploadFile(camposDTO).enqueue(new Callback< RespuestaNet< FileResponse > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< FileResponse > > call, Response< RespuestaNet< FileResponse > > response) {
                        emitRespuesta(emitter, response, "uploadFile");
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< FileResponse > > call, Throwable t) {
                        Tracking.logCallFailure("uploadFile", t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection("uploadFile");
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * Emits the body's list. An HTTP error leaves no body, and then the subscriber gets onError.
     */
    private static < T > void emitRespuesta(ObservableEmitter< List< T > > emitter, Response< RespuestaNet< T > > response, String tag) {
        if (response.body() != null) {
            Tracking.logCallSuccess(tag);
            emitter.onNext(response.body().getRespuesta());
        } else {
            Tracking.logCallFailure(tag, "Body nulo");
            emitter.onError(new Exception());
        }
    }

    /**
     * Read bytes from file
     */
    private static byte[] readBytesFromFile(String filePath) {
        // Sizes the array from file.length() and fills it with a single read call. IOExceptions
        // are only printed, not passed on.
        FileInputStream fileInputStream = null;
        byte[] bytesArray = null;

        try {
            File file = new File(filePath);
            // The array is allocated before the stream is opened. A missing file has length 0, so
            // after its FileNotFoundException is printed, an empty array is returned and encodes
            // to an empty upload.
            bytesArray = new byte[(int) file.length()];

            // Read in bytes.
            fileInputStream = new FileInputStream(file);
            fileInputStream.read(bytesArray);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the file handle even when read throws. A failure to
            // close is only printed and does not change the result.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return bytesArray;
    }

    /**
     * Obtiene tramos de edades.
     */
    @Override
    public Observable< List< TypeModel > > getAgeIntervals() {
        // Needs no input, so an empty CamposDTO is sent, as in incidentTypes.
        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                CamposDTO camposDTO = new CamposDTO();
                retrofit.getAgeIntervals(camposDTO).enqueue(new Callback< RespuestaNet< TypeModel > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< TypeModel > > call, Response< RespuestaNet< TypeModel > > response) {
                        emitRespuesta(emitter, response, "getAgeIntervals");
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< TypeModel > > call, Throwable t) {
                        Tracking.logCallFailure("getAgeIntervals", t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection("getAgeIntervals");
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * POST incident method. .
     */
    @Override
    public Observable< LocalizadorOut > uploadIncident(IncidenteModel incident) {
        // Unlike the other methods, this one writes nothing to Tracking on any path.
        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                CamposDTO< IncidenteIn > camposDTO = new CamposDTO<>();
                // IncidenteIn.transform converts the model into the request shape. It runs inside
                // the subscribe lambda, so an error it raises surfaces on subscription.
                camposDTO.setParams(IncidenteIn.transform(incident));

                //Llamada à endPoint
                retrofit.uploadIncident(camposDTO).enqueue(new Callback< RespuestaNet< LocalizadorOut > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< LocalizadorOut > > call, Response< RespuestaNet< LocalizadorOut > > response) {
                        if (response.body() != null) {
                            // isError is checked before isEmptyResponse, so a body that is both an
                            // error and empty yields the exception built from the server error,
                            // not the generic empty-response one.
                            if (response.body().isError()) {
                                emitter.onError(response.body().buildErrorException());
                            } else if (response.body().isEmptyResponse()) {
                                emitter.onError(new ResponseEmptyException(context.getString(R.string.exception_response_empty)));
                            } else {
                                // Only the first LocalizadorOut is emitted. It identifies the
                                // incident that was just created.
                                emitter.onNext(response.body().getRespuesta().get(0));
                            }
                        } else {
                            // A null body, for example after a non-2xx status, uses its own
                            // message resource, so the user can tell it apart from an empty but
                            // valid reply.
                            emitter.onError(new ResponseEmptyException(context.getString(R.string.exception_response_empty_null)));
                        }
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< LocalizadorOut > > call, Throwable t) {
                        emitter.onError(t);
                    }
                });
            } else {
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * POST suggestion method. Return OK.
     */
    @Override
    public Observable< Boolean > postSuggestion(String suggestion) {
        // The suggestion text goes into the tag, so Tracking logs contain it.
        String tag = "postSuggestion -> " + suggestion;

        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                CamposDTO< SugerenciaIn > camposDTO = new CamposDTO<>();
                camposDTO.setParams(new SugerenciaIn(suggestion));
                retrofit.postSuggestion(camposDTO).enqueue(new Callback< RespuestaNet >() {
                    @Override
                    public void onResponse(Call< RespuestaNet > call, Response< RespuestaNet > response) {
                        // Any HTTP response counts as success, including a non-2xx status with a
                        // null body. Only a transport failure in onFailure makes the subscriber
                        // see an error.
                        Tracking.logCallSuccess(tag);
                        emitter.onNext(true);
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet > call, Throwable t) {
                        Tracking.logCallFailure(tag, t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection(tag);
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * Download PDF. Return File.
     */
    @Override
    public Observable< File > downloadPdf(String localizador) {
        // The returned File points at the saved PDF in the public Downloads folder.
        String tag = "downloadPdf -> " + localizador;

        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                // localizador names the incident and becomes the file name below. "generarPDF" is
                // sent as the fixed second argument.
                retrofit.downloadPdf(localizador, "generarPDF").enqueue(new Callback< ResponseBody >() {
                    @Override
                    public void onResponse(Call< ResponseBody > call, Response< ResponseBody > response) {
                        // A null body, as with an HTTP error status, is reported as "Body nulo",
                        // and nothing is written.
                        if (response.body() != null) {
                            try {
                                // The PDF is saved in the public Downloads folder as
                                // "<localizador>.pdf". A file left by an earlier download with the
                                // same localizador is overwritten.
                                File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                                File file = new File(path, localizador + ".pdf");
                                // Canonical paths resolve "..", so a localizador such as "../x" ends
                                // up outside Downloads and is rejected with an error before
                                // anything is written. The appended separator stops a sibling
                                // folder whose name merely starts with the same text, such as
                                // "Downloads2", from passing the prefix test.
                                if (!file.getCanonicalPath().startsWith(path.getCanonicalPath() + File.separator)) {
                                    Tracking.logCallFailure(tag, "Ruta no válida");
                                    emitter.onError(new Exception());
                                    return;
                                }
                                // The stream is opened only after the path check passes, so a
                                // rejected localizador never creates a file.
                                // bytes() loads the whole PDF into memory before it is written in
                                // one go; the stream is closed even when that fails.
                                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                    fileOutputStream.write(response.body().bytes());
                                }
                                Tracking.logCallSuccess(tag);
                                emitter.onNext(file);
                            } catch (FileNotFoundException e) {
                                Tracking.logCallFailure(tag, "Archivo no encontrado");
                                emitter.onError(new Exception());
                            } catch (IOException e) {
                                e.printStackTrace();
                                emitter.onError(e);
                            }
                        } else {
                            Tracking.logCallFailure(tag, "Body nulo");
                            emitter.onError(new Exception());
                        }
                    }

                    @Override
                    public void onFailure(Call< ResponseBody > call, Throwable t) {
                        Tracking.logCallFailure(tag, t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection(tag);
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * GET Info.
     */
    @Override
    public Observable< String > getInfo() {

        // The endpoint takes no params and reuses the FileResponse model, reading only the first
        // entry's name.
        return Observable.create(emitter -> {
            if (netWorkConnector()) {
                //Llamada à endPoint
                retrofit.getInfo().enqueue(new Callback< RespuestaNet< FileResponse > >() {
                    @Override
                    public void onResponse(Call< RespuestaNet< FileResponse > > call, Response< RespuestaNet< FileResponse > > response) {
                        if (response.body() != null) {
                            // Only the first entry's name is emitted. An empty list is logged to
                            // Tracking and ends in onError.
                            List< FileResponse > respuesta = response.body().getRespuesta();
                            if (respuesta.size() > 0) {
                                Tracking.logCallSuccess("getInfo");
                                emitter.onNext(respuesta.get(0).getNombre());
                            } else {
                                Tracking.logCallFailure("getInfo", "Respuesta vacía");
                                emitter.onError(new Exception());
                            }
                        } else {
                            // A null body, for example on an HTTP error status, is logged as
                            // "Respuesta nula" and ends in a bare Exception.
                            Tracking.logCallFailure("getInfo", "Respuesta nula");
                            emitter.onError(new Exception());
                        }
                    }

                    @Override
                    public void onFailure(Call< RespuestaNet< FileResponse > > call, Throwable t) {
                        Tracking.logCallFailure("getInfo", t.getMessage());
                        emitter.onError(t);
                    }
                });
            } else {
                Tracking.logCallNotConnection("getInfo");
                emitter.onError(new NetworkErrorException());
            }
        });
    }

    /**
     * Refresca el objeto Retrofit con la nueva URL
     */
    @Override
    public void refreshRetrofit() {
        // Rebuilds the endpoint from the shared builder with whatever UrlSelector.getUrlBase
        // returns now. Calls already enqueued keep the old instance, and later subscriptions use
        // the new one. Retrofit requires the base URL to end in "/", otherwise build throws
        // IllegalArgumentException.
        this.retrofit = builder.baseUrl(UrlSelector.getUrlBase()).build().create(ApiEndPoint.class);
    }
}
