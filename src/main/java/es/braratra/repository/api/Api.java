package es.braratra.repository.api;

import es.braratra.model.CentroGroupModel;
import es.braratra.model.GenericFieldModel;
import es.braratra.model.IncidenteModel;
import es.braratra.model.MedicamentoModel;
import es.braratra.model.ResumenIncidenteModel;
import es.braratra.model.TypeModel;
import es.braratra.repository.api.model.out.FileResponse;
import es.braratra.repository.api.model.out.LocalizadorOut;
import es.braratra.repository.api.model.out.RespuestaNet;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

/**
 * Repository-level contract over ApiEndPoint. Every call returns an RxJava Observable of the
 * payload itself, such as a list or a single model, instead of the RespuestaNet envelope the
 * endpoints declare.
 */
public interface Api {

    //-------------------
    //Consulta de chequeo de red
    //-------------------
    Observable<RespuestaNet> checkNetwork();

    //-------------------
    //Consultas para obtención de listados de datos
    //-------------------
    Observable<List<TypeModel>> incidentTypes();

    /**
     * Takes a TypeModel, like the other list queries that follow, except getAgeIntervals.
     */
    Observable<List<TypeModel>> getComboData(TypeModel type);

    Observable<List<TypeModel>> getProcessTypes(TypeModel type);

    Observable<List<TypeModel>> getProblemTypes(TypeModel type);

    Observable<List<TypeModel>> getFall(TypeModel type);

    Observable<List<TypeModel>> getFallTypes(TypeModel type);

    Observable<List<TypeModel>> getBloodProduct(TypeModel type);

    /**
     * Takes no TypeModel, unlike the other list queries.
     */
    Observable<List<TypeModel>> getAgeIntervals();

    //-------------------
    //Consulta por ubicación y búsqueda por nombre
    //-------------------
    Observable<List<CentroGroupModel>> centersbyLocation(String latMax, String latMin, String longMax, String longMin);

    /**
     * Takes only a name, unlike centersbyLocation.
     */
    Observable<List<CentroGroupModel>> centersbyName(String name);

    //-------
    //Consultas de incidentes
    //-------
    Observable<List<ResumenIncidenteModel>> getUserIncident(String user, String password, int idEstado, int numPagina);

    /**
     * Looks up several incidents at once by their reference strings.
     */
    Observable<List<ResumenIncidenteModel>> status(List<String> incidentsReferences);

    /**
     * Exposes a Boolean, while ApiEndPoint.postSuggestion returns a raw RespuestaNet.
     */
    Observable<Boolean> postSuggestion(String comment);

    //-------
    //Consultas para obtención de datos del medicamento a través del código nacional
    //-------
    Observable<MedicamentoModel> getMedicineCn(String codigoNacional);

    //-------
    //Consultas por ficheros pdf y subida a servidor de ficheros
    //-------

    Observable<File> downloadPdf(String incidentReference);

    /**
     * Takes local File objects and yields the list of FileResponse from ApiEndPoint.uploadFile.
     */
    Observable<List<FileResponse>> uploadFile(List<File> filesToUpload);

    /**
     * Yields the LocalizadorOut unwrapped from the RespuestaNet that ApiEndPoint.uploadIncident
     * returns.
     */
    Observable<LocalizadorOut> uploadIncident(IncidenteModel incidentModel);

    //-------
    //Consulta de información de la app
    //-------
    Observable<String> getInfo();

    //-------
    //Consulta de campos de filtrado
    //-------
    Observable<List<GenericFieldModel>> getFieldFilter(MedicamentoModel medicine, String activeSubstance, int position);

    //-------
    //Metodo para realizar un refresco en Retrofit
    //-------
    void refreshRetrofit();

}
