package es.braratra.repository.api;

import es.braratra.model.CentroGroupModel;
import es.braratra.model.GenericFieldModel;
import es.braratra.model.MedicamentoModel;
import es.braratra.model.ResumenIncidenteModel;
import es.braratra.model.TypeModel;
import es.braratra.repository.api.model.in.CamposDTO;
import es.braratra.repository.api.model.in.CamposMedicineDTO;
import es.braratra.repository.api.model.out.FileResponse;
import es.braratra.repository.api.model.out.LocalizadorOut;
import es.braratra.repository.api.model.out.RespuestaNet;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit declarations. All paths are relative, so the base URL given to the Retrofit builder
 * must end with "/". Apart from downloadPdf and getInfo, every call is a JSON POST whose body is a
 * CamposDTO or CamposMedicineDTO and whose reply is a RespuestaNet envelope. Several methods share
 * a path and differ only in the body sent and the declared reply type. checkNetwork and
 * incidentTypes both post to incidentTypes, and getMedicamentoCn and getCampos both post to
 * filtroCampos. Changing a path therefore affects every method that uses it. downloadPdf is a GET
 * with two query parameters and returns the raw ResponseBody instead of JSON. getInfo is a GET
 * with no body.
 */
public interface ApiEndPoint {

    //-------------------
    //Consulta de chequeo de red
    //-------------------
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/incidentTypes")
    Call<RespuestaNet> checkNetwork(@Body CamposDTO camposDTO);

    //-------------------
    //Consultas para obtención de listados de datos
    //-------------------

    //Servicio para obtener el listado de incidentes
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/incidentTypes")
    Call<RespuestaNet<TypeModel>> incidentTypes(@Body CamposDTO camposDTO);

    //Servicio para obtener los datos de un combo
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/getComboData")
    Call<RespuestaNet<TypeModel>> getComboData(@Body CamposDTO camposDTO);

    //Servicio para obtener el listado de caídas
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/falls")
    Call<RespuestaNet<TypeModel>> getFalls(@Body CamposDTO camposDTO);

    //Servicio para buscar centros por nombre
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/centersByName")
    Call<RespuestaNet<CentroGroupModel>> centersByName(@Body CamposDTO camposDTO);

    //Servicio para obtener el listado de tipos de proceso
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/processTypes")
    Call<RespuestaNet<TypeModel>> getProcessTypes(@Body CamposDTO camposDTO);

    //Servicio para obtener el listado de tipos de problema
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/problemTypes")
    Call<RespuestaNet<TypeModel>> getProblemTypes(@Body CamposDTO camposDTO);

    //Servicio para obtener el listado de tipos de caída
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/fallTypes")
    Call<RespuestaNet<TypeModel>> getFallTypes(@Body CamposDTO camposDTO);

    /**
     * Service to get the list of blood products, with the same body and reply shape as the other
     * TypeModel lists.
     */
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/bloodProducts")
    Call<RespuestaNet<TypeModel>> getBloodProducts(@Body CamposDTO camposDTO);

    //Servicio para buscar centros por ubicación
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/centersByLocation")
    Call<RespuestaNet<CentroGroupModel>> centersbyLocation(@Body CamposDTO camposDTO);

    //Servicio para obtener el listado de intervalos de edad
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/ageIntervals")
    Call<RespuestaNet<TypeModel>> getAgeIntervals(@Body CamposDTO camposDTO);

    /**
     * Posts to the same allowedIncidents path as getUserIncident, but declares an untyped
     * RespuestaNet. The two are told apart only by the CamposDTO contents.
     */
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/allowedIncidents")
    Call<RespuestaNet> getLogin(@Body CamposDTO camposDTO);

    //-------------------
    //Consulta de incidentes
    //-------------------

    //Servicio para obtener el detalle de incidentes
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/detail")
    Call<RespuestaNet<ResumenIncidenteModel>> status(@Body CamposDTO camposDTO);

    //Servicio para listar Incidentes de un usuario
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/allowedIncidents")
    Call<RespuestaNet<ResumenIncidenteModel>> getUserIncident(@Body CamposDTO camposDTO);

    //Servicio para enviar una sugerencia
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/suggestion")
    Call<RespuestaNet> postSuggestion(@Body CamposDTO camposDTO);

    //-------------------
    //Consulta por código nacional del medicamento
    //-------------------

    //Servicio para obtener la info del medicamento
    @Headers("Content-Type: application/json")
    @POST("medicamentos/rest/webServices/filtroCampos")
    Call<RespuestaNet<MedicamentoModel>> getMedicamentoCn(@Body CamposMedicineDTO camposDTO);

    //Servicio para obtener los posibles principios activos
    @Headers("Content-Type: application/json")
    @POST("medicamentos/rest/webServices/busquedaCampos")
    Call<RespuestaNet<GenericFieldModel>> getPrincipioActivo(@Body CamposMedicineDTO camposDTO);

    //Servicio para obtener los campos de filtrado
    @Headers("Content-Type: application/json")
    @POST("medicamentos/rest/webServices/filtroCampos")
    Call<RespuestaNet<GenericFieldModel>> getCampos(@Body CamposMedicineDTO camposDTO);

    //-------------------
    //Consulta por ficheros pdf y subida a servidor de ficheros
    //-------------------

    //Servicio para obtener el fichero pdf del incidente
    @GET("notificaciondeincidentes/generadorPdf?")
    Call<ResponseBody> downloadPdf(@Query("clave_localizador") String clave_localizador, @Query("accion") String accion);

    //Servicio para subir ficheros
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/fileUpload")
    Call<RespuestaNet<FileResponse>> uploadFile(@Body CamposDTO camposDTO);

    //Servicio para subir un incidente al servidor
    @Headers("Content-Type: application/json")
    @POST("notificaciondeincidentes/resources/incidentesWS/incident")
    Call<RespuestaNet<LocalizadorOut>> uploadIncident(@Body CamposDTO camposDTO);

    //Consulta de información de la app
    @GET("notificaciondeincidentes/resources/incidentesWS/info-acerca-de")
    Call<RespuestaNet<FileResponse>> getInfo();


}
