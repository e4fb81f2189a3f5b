/*
 * Holds a compact incident record (id, date, status, type description, severity and probability
 * ids, encontrado and persistido) and converts it to a ResumenIncidenteModel.
 * ResumenIncidenteModel.toLocalizadorModel goes the other way over the same eight values, so only
 * these fields survive a round trip between the two types.
 */
package es.braratra.model;

public class LocalizadorModel {

    private String id;
    private String fecha;
    private String idStatus;
    private String descTipoIncidente;
    private String idGravedad;
    private String idProbabilidad;
    private String encontrado;
    /**
     * A primitive long, so it reads 0 until set, while the String fields read null.
     */
    private long persistido;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(String idStatus) {
        this.idStatus = idStatus;
    }

    public String getDescTipoIncidente() {
        return descTipoIncidente;
    }

    public void setDescTipoIncidente(String descTipoIncidente) {
        this.descTipoIncidente = descTipoIncidente;
    }

    public String getIdGravedad() {
        return idGravedad;
    }

    public void setIdGravedad(String idGravedad) {
        this.idGravedad = idGravedad;
    }

    public String getIdProbabilidad() {
        return idProbabilidad;
    }

    public void setIdProbabilidad(String idProbabilidad) {
        this.idProbabilidad = idProbabilidad;
    }

    public String getEncontrado() {
        return encontrado;
    }

    public void setEncontrado(String encontrado) {
        this.encontrado = encontrado;
    }

    public long getPersistido() {
        return persistido;
    }

    public void setPersistido(long persistido) {
        this.persistido = persistido;
    }

    /**
     * Copies the eight fields into a new ResumenIncidenteModel, with id going into its
     * localizador. The summary's other twelve fields, such as idTipoIncidente, the patient data
     * and urlPDF, stay null.
     */
    public ResumenIncidenteModel toResumenIncidenteModel(){

        ResumenIncidenteModel resumenIncidenteModel = new ResumenIncidenteModel();

        resumenIncidenteModel.setLocalizador(id);
        resumenIncidenteModel.setFecha(fecha);
        resumenIncidenteModel.setIdStatus(idStatus);
        resumenIncidenteModel.setDescTipoIncidente(descTipoIncidente);
        resumenIncidenteModel.setIdGravedad(idGravedad);
        resumenIncidenteModel.setIdProbabilidad(idProbabilidad);
        resumenIncidenteModel.setEncontrado(encontrado);
        resumenIncidenteModel.setPersistido(persistido);

        return resumenIncidenteModel;
    }
}
