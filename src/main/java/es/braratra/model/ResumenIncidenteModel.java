/*
 * Holds a full incident summary and makes it Parcelable so Android can pass it between components
 * inside an Intent or Bundle. A Parcel carries no field names, so writeToParcel and the Parcel
 * constructor must handle the twenty fields in the same order and with the same types: nineteen
 * strings, then one long. CREATOR is the hook Android uses to rebuild instances.
 * toLocalizadorModel narrows the summary to the eight fields that LocalizadorModel keeps.
 */
package es.braratra.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResumenIncidenteModel implements Parcelable{

    /**
     * Must be public, static, final and named exactly CREATOR, because Android looks it up by that
     * name to unmarshal this class. createFromParcel hands the Parcel to the protected
     * constructor, and newArray builds typed arrays of the requested size.
     */
    public static final Creator<ResumenIncidenteModel> CREATOR = new Creator<ResumenIncidenteModel>() {
        @Override
        public ResumenIncidenteModel createFromParcel(Parcel in) {
            return new ResumenIncidenteModel(in);
        }

        @Override
        public ResumenIncidenteModel[] newArray(int size) {
            return new ResumenIncidenteModel[size];
        }
    };

    /**
     * Becomes LocalizadorModel.id in toLocalizadorModel, and is filled from that id in
     * LocalizadorModel.toResumenIncidenteModel.
     */
    private String localizador;
    private String fecha;
    private String idStatus;
    private String idTipoIncidente;
    private String descTipoIncidente;
    private String idGravedad;
    private String idProbabilidad;
    private String numAcciones;
    private String fechaIncidente;
    private String horaIncidente;
    private String edadPaciente;
    private String generoPaciente;
    private String accionesMejoraSugeridas;
    private String centroPadre;
    private String centroUnidad;
    private String mejorasSugeridasNotificador;
    private String descrip;
    private String urlPDF;
    private String encontrado;
    /**
     * A primitive long, so it reads 0 until set; it is the only non-String field and is parcelled
     * with writeLong/readLong.
     */
    private long persistido;

    public String getLocalizador() {
        return localizador;
    }

    public void setLocalizador(String localizador) {
        this.localizador = localizador;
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

    public String getIdTipoIncidente() {
        return idTipoIncidente;
    }

    public void setIdTipoIncidente(String idTipoIncidente) {
        this.idTipoIncidente = idTipoIncidente;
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

    public String getNumAcciones() {
        return numAcciones;
    }

    public void setNumAcciones(String numAcciones) {
        this.numAcciones = numAcciones;
    }

    public String getFechaIncidente() {
        return fechaIncidente;
    }

    public void setFechaIncidente(String fechaIncidente) {
        this.fechaIncidente = fechaIncidente;
    }

    public String getHoraIncidente() {
        return horaIncidente;
    }

    public void setHoraIncidente(String horaIncidente) {
        this.horaIncidente = horaIncidente;
    }

    public String getEdadPaciente() {
        return edadPaciente;
    }

    public void setEdadPaciente(String edadPaciente) {
        this.edadPaciente = edadPaciente;
    }

    public String getGeneroPaciente() {
        return generoPaciente;
    }

    public void setGeneroPaciente(String generoPaciente) {
        this.generoPaciente = generoPaciente;
    }

    public String getAccionesMejoraSugeridas() {
        return accionesMejoraSugeridas;
    }

    public void setAccionesMejoraSugeridas(String accionesMejoraSugeridas) {
        this.accionesMejoraSugeridas = accionesMejoraSugeridas;
    }

    public String getCentroPadre() {
        return centroPadre;
    }

    public void setCentroPadre(String centroPadre) {
        this.centroPadre = centroPadre;
    }

    public String getCentroUnidad() {
        return centroUnidad;
    }

    public void setCentroUnidad(String centroUnidad) {
        this.centroUnidad = centroUnidad;
    }

    public String getMejorasSugeridasNotificador() {
        return mejorasSugeridasNotificador;
    }

    public void setMejorasSugeridasNotificador(String mejorasSugeridasNotificador) {
        this.mejorasSugeridasNotificador = mejorasSugeridasNotificador;
    }

    public String getDescrip() {
        return descrip;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public String getUrlPDF() {
        return urlPDF;
    }

    public void setUrlPDF(String urlPDF) {
        this.urlPDF = urlPDF;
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

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the only case this bitmask
        // reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write appends to the Parcel, and the write order here is the wire format. The
        // constructor below must read in exactly this order. A field added in only one of the two
        // places, or at a different position, shifts every later value; if fecha were read before
        // localizador, for example, each would receive the other's string. writeString accepts
        // null, so null fields come back as null.
        dest.writeString(localizador);
        dest.writeString(fecha);
        dest.writeString(idStatus);
        dest.writeString(idTipoIncidente);
        dest.writeString(descTipoIncidente);
        dest.writeString(idGravedad);
        dest.writeString(idProbabilidad);
        dest.writeString(numAcciones);
        dest.writeString(fechaIncidente);
        dest.writeString(horaIncidente);
        dest.writeString(edadPaciente);
        dest.writeString(generoPaciente);
        dest.writeString(accionesMejoraSugeridas);
        dest.writeString(centroPadre);
        dest.writeString(centroUnidad);
        dest.writeString(mejorasSugeridasNotificador);
        dest.writeString(descrip);
        dest.writeString(urlPDF);
        dest.writeString(encontrado);
        // Written last with writeLong, so it must be read last with readLong; reading it at any
        // other position or as a string would corrupt the values around it.
        dest.writeLong(persistido);
    }

    /**
     * Needed explicitly because declaring the Parcel constructor removes Java's implicit default.
     * LocalizadorModel.toResumenIncidenteModel builds an empty model through it and then fills it
     * with setters.
     */
    public ResumenIncidenteModel(){

    }

    /**
     * Protected and reached through CREATOR. It reads the values back in the order writeToParcel
     * wrote them, nineteen readString calls then readLong.
     */
    protected ResumenIncidenteModel(Parcel in) {
        localizador = in.readString();
        fecha = in.readString();
        idStatus = in.readString();
        idTipoIncidente = in.readString();
        descTipoIncidente = in.readString();
        idGravedad = in.readString();
        idProbabilidad = in.readString();
        numAcciones = in.readString();
        fechaIncidente = in.readString();
        horaIncidente = in.readString();
        edadPaciente = in.readString();
        generoPaciente = in.readString();
        accionesMejoraSugeridas = in.readString();
        centroPadre = in.readString();
        centroUnidad = in.readString();
        mejorasSugeridasNotificador = in.readString();
        descrip = in.readString();
        urlPDF = in.readString();
        encontrado = in.readString();
        persistido = in.readLong();
    }

    /**
     * Copies only localizador (as id), fecha, idStatus, descTipoIncidente, idGravedad,
     * idProbabilidad, encontrado and persistido. The other twelve fields are dropped, so a summary
     * with urlPDF set, converted to LocalizadorModel and back, returns with urlPDF null.
     */
    public LocalizadorModel toLocalizadorModel(){

        LocalizadorModel localizadorModel = new LocalizadorModel();
        localizadorModel.setId(localizador);
        localizadorModel.setFecha(fecha);
        localizadorModel.setIdStatus(idStatus);
        localizadorModel.setDescTipoIncidente(descTipoIncidente);
        localizadorModel.setIdGravedad(idGravedad);
        localizadorModel.setIdProbabilidad(idProbabilidad);
        localizadorModel.setEncontrado(encontrado);
        localizadorModel.setPersistido(persistido);

        return localizadorModel;
    }
}
