/*
 * Mutable holder for one incident report: type and its details, severity, probability and
 * patient-grade ids, centre, description, attached files and their ids, patient flags, date, time,
 * locator, and the patient's age range and genre. Some fields get explicit starting values: an
 * untouched report has 0 ids, empty date and time strings and a non-null InfoTypeModel. Other
 * references start null. toLocalizadorModel derives a LocalizadorModel record from the report's
 * localizador.
 */
package es.braratra.model;

import java.io.File;
import java.util.List;

public class IncidenteModel {

    private TypeModel tipodeIncidente;
    private InfoTypeModel infoTipoIncidente;
    /**
     * These start at 0, so a getter returning 0 means either a field never set or one set to 0;
     * the class does not tell the two apart.
     */
    private int idGravedad = 0;
    private int idProbabilidad = 0;
    private int idGradodePaciente = 0;
    /**
     * Despite the id prefix, this holds a whole CentroModel, not a number.
     */
    private CentroModel idCentro;
    private String descrip;
    /**
     * Kept separately from ficheros; nothing in this class keeps these ids in step with the File
     * list, so each must be updated on its own.
     */
    private List<String> idFiles;
    private boolean pacienteConcreto;
    private boolean pacienteAfectado;
    private List<File> ficheros;
    /**
     * Empty rather than null until a setter runs, so a fresh report can be tested with isEmpty or
     * joined into text without a null check.
     */
    private String fechaIncidente = "";
    private String horaIncidente = "";
    private String localizador;

    public static final String INCIDENTE_CODE = "INCIDENTE_CODE";

    public CentroModel getIdCentro() {
        return idCentro;
    }

    public void setIdCentro(CentroModel idCentro) {
        this.idCentro = idCentro;
    }

    public int getIdGravedad() {
        return idGravedad;
    }

    public void setIdGravedad(int idGravedad) {
        this.idGravedad = idGravedad;
    }

    public int getIdProbabilidad() {
        return idProbabilidad;
    }

    public void setIdProbabilidad(int idProbabilidad) {
        this.idProbabilidad = idProbabilidad;
    }

    public int getIdGradodePaciente() {
        return idGradodePaciente;
    }

    public void setIdGradodePaciente(int idGradodePaciente) {
        this.idGradodePaciente = idGradodePaciente;
    }

    public TypeModel getTipodeIncidente() {
        return tipodeIncidente;
    }

    public void setTipodeIncidente(TypeModel tipodeIncidente) {
        this.tipodeIncidente = tipodeIncidente;
    }

    public String getDescrip() {
        return descrip;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public boolean getPacienteConcreto(){
        return pacienteConcreto;
    }

    public void setPacienteConcreto(boolean pacienteConcreto){
        this.pacienteConcreto = pacienteConcreto;
    }

    public boolean getPacienteAfectado() {
        return pacienteAfectado;
    }

    public void setPacienteAfectado(boolean pacienteAfectado) {
        this.pacienteAfectado = pacienteAfectado;
    }


    public List<File> getFicheros() {
        return ficheros;
    }

    public void setFicheros(List<File> ficheros) {
        this.ficheros = ficheros;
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


    /**
     * Return the same fields as getPacienteConcreto and getPacienteAfectado, so both naming styles
     * read one value.
     */
    public boolean isPacienteConcreto() {
        return pacienteConcreto;
    }

    public boolean isPacienteAfectado() {
        return pacienteAfectado;
    }

    /**
     * ageRange and genre start at 0, and ageString and genreString start null. Each number and its
     * text form are stored independently; setting one does not update the other.
     */
    private int ageRange;
    private String suggested;
    private int genre;
    private String ageString;
    private String genreString;

    public int getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(int ageRange) {
        this.ageRange = ageRange;
    }

    public String getSuggested() {
        return suggested;
    }

    public void setSuggested(String suggested) {
        this.suggested = suggested;
    }

    public int getGenre() {
        return genre;
    }

    public void setGenre(int genre) {
        this.genre = genre;
    }

    public InfoTypeModel getInfoTipoIncidente() {
        return infoTipoIncidente;
    }

    public void setInfoTipoIncidente(InfoTypeModel infoTipoIncidente) {
        this.infoTipoIncidente = infoTipoIncidente;
    }

    /**
     * The only constructor makes infoTipoIncidente non-null so its fields can be filled straight
     * away; tipodeIncidente and idCentro stay null until set.
     */
    public IncidenteModel() {
        infoTipoIncidente = new InfoTypeModel();
    }

    public String getLocalizador() {
        return localizador;
    }

    public void setLocalizador(String localizador) {
        this.localizador = localizador;
    }

    public String getAgeString() {
        return ageString;
    }

    public void setAgeString(String ageString) {
        this.ageString = ageString;
    }

    public String getGenreString() {
        return genreString;
    }

    public void setGenreString(String genreString) {
        this.genreString = genreString;
    }

    public List<String> getIdFiles() {
        return idFiles;
    }

    public void setIdFiles(List<String> idFiles) {
        this.idFiles = idFiles;
    }

    /**
     * Each call creates a new LocalizadorModel whose id is this report's localizador, with
     * encontrado set to "1" and persistido to 0L. A null localizador gives a null id.
     */
    public LocalizadorModel toLocalizadorModel() {
        LocalizadorModel localizadorModel = new LocalizadorModel();
        localizadorModel.setId(getLocalizador());
        localizadorModel.setEncontrado("1");
        localizadorModel.setPersistido(0L);
        return localizadorModel;
    }
}
