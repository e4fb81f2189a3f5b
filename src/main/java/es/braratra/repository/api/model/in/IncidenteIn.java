/*
 * Request body for an incident report, built from an IncidenteModel by transform. transform copies
 * the text and date fields, adds one to three of the model's numeric values, replaces a null file
 * list and a zero gender with defaults, and stamps the platform name and the installed app
 * version. idCentro2 has accessors but transform never sets it, so it stays 0 unless set
 * afterwards.
 */
package es.braratra.repository.api.model.in;

import android.content.pm.PackageInfo;
import android.util.Log;

import es.braratra.AndroidApplication;
import es.braratra.model.IncidenteModel;
import es.braratra.model.InfoTypeModel;

import java.util.ArrayList;
import java.util.List;

public class IncidenteIn {
    private int idGravedad;
    private int idProbabilidad;
    private int idTipoDeIncidente;
    private int genero;
    private boolean pacienteConcreto;
    private int idRangoEdad;
    private int idGradoD;
    /**
     * Starts as a fresh InfoTypeModel, so it is non-null until a setter passes null; transform
     * overwrites it with the model's value, which may be null.
     */
    private InfoTypeModel infoTipoIncidente = new InfoTypeModel();
    private boolean pacienteAfectado;
    private String descrip;
    private int idCentro;
    private int idCentro2;
    private String fechaIncidente;
    private String horaIncidente;
    private List<String> ficheros;
    private String mejora;
    private String plataforma;
    private String version;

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

    public String getDescrip() {
        return descrip;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }

    public boolean getPacienteConcreto() {
        return pacienteConcreto;
    }

    public void setPacienteConcreto(boolean pacienteConcreto) {
        this.pacienteConcreto = pacienteConcreto;
    }

    public boolean getPacienteAfectado() {
        return pacienteAfectado;
    }

    public void setPacienteAfectado(boolean pacienteAfectado) {
        this.pacienteAfectado = pacienteAfectado;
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
     * Returns the same field as getPacienteConcreto; both accessors exist, and isPacienteAfectado
     * likewise mirrors getPacienteAfectado.
     */
    public boolean isPacienteConcreto() {
        return pacienteConcreto;
    }

    public boolean isPacienteAfectado() {
        return pacienteAfectado;
    }

    public InfoTypeModel getInfoTipoIncidente() {
        return infoTipoIncidente;
    }

    public void setInfoTipoIncidente(InfoTypeModel infoTipoIncidente) {
        this.infoTipoIncidente = infoTipoIncidente;
    }

    public int getIdCentro() {
        return idCentro;
    }

    public void setIdCentro(int idCentro) {
        this.idCentro = idCentro;
    }

    public int getIdCentro2() {
        return idCentro2;
    }

    public void setIdCentro2(int idCentro2) {
        this.idCentro2 = idCentro2;
    }

    public int getIdGradoD() {
        return idGradoD;
    }

    public void setIdGradoD(int idGradoD) {
        this.idGradoD = idGradoD;
    }

    public int getIdTipoDeIncidente() {
        return idTipoDeIncidente;
    }

    public void setIdTipoDeIncidente(int idTipoDeIncidente) {
        this.idTipoDeIncidente = idTipoDeIncidente;
    }

    public List<String> getFicheros() {
        return ficheros;
    }

    public void setFicheros(List<String> ficheros) {
        this.ficheros = ficheros;
    }

    public int getIdRangoEdad() {
        return idRangoEdad;
    }

    public void setIdRangoEdad(int idRangoEdad) {
        this.idRangoEdad = idRangoEdad;
    }

    public String getMejora() {
        return mejora;
    }

    public void setMejora(String mejora) {
        this.mejora = mejora;
    }

    public int getGenero() {
        return genero;
    }

    public void setGenero(int genero) {
        this.genero = genero;
    }

    public String getFechaIncidente() {
        return fechaIncidente;
    }

    public String getPlataforma() {
        return plataforma;
    }

    public void setPlataforma(String plataforma) {
        this.plataforma = plataforma;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static IncidenteIn transform(IncidenteModel incidenteModel){
        IncidenteIn incidenteIn = new IncidenteIn();
        incidenteIn.setDescrip(incidenteModel.getDescrip());
        incidenteIn.setFechaIncidente(incidenteModel.getFechaIncidente());
        incidenteIn.setHoraIncidente(incidenteModel.getHoraIncidente());
        // A null file list becomes an empty list, so ficheros is never null after transform,
        // though a non-null list is shared, not copied.
        if(incidenteModel.getIdFiles() != null) {
            incidenteIn.setFicheros(incidenteModel.getIdFiles());
        }else {
            incidenteIn.setFicheros(new ArrayList<>());
        }
        // Genre 0 is sent as 3 and any other value passes through, e.g. 0 becomes 3 and 2 stays 2.
        if (incidenteModel.getGenre() == 0) {
            incidenteIn.setGenero(3);
        }else{
            incidenteIn.setGenero(incidenteModel.getGenre());
        }

        // getIdCentro() and getTipodeIncidente() below must be non-null or transform throws
        // NullPointerException.
        incidenteIn.setIdCentro(incidenteModel.getIdCentro().getId());
        // The model value is shifted up by one, e.g. 0 is sent as 1 and 4 as 5; severity and
        // patient degree get the same shift.
        incidenteIn.setIdProbabilidad(incidenteModel.getIdProbabilidad() + 1);
        incidenteIn.setIdGravedad(incidenteModel.getIdGravedad() + 1);
        incidenteIn.setIdTipoDeIncidente(incidenteModel.getTipodeIncidente().getId());
        incidenteIn.setIdGradoD(incidenteModel.getIdGradodePaciente() + 1);
        incidenteIn.setPacienteConcreto(incidenteModel.getPacienteConcreto());
        incidenteIn.setPacienteAfectado(incidenteModel.getPacienteAfectado());
        // Unlike the three values above, the age range is copied unshifted.
        incidenteIn.setIdRangoEdad(incidenteModel.getAgeRange());
        incidenteIn.setMejora(incidenteModel.getSuggested());

        incidenteIn.setInfoTipoIncidente(incidenteModel.getInfoTipoIncidente());

        incidenteIn.setPlataforma("Android");
        // May be null when the version lookup fails.
        incidenteIn.setVersion(getAppVersionName());

        return incidenteIn;
    }

    /**
     * Asks PackageManager for this app's own package with no extra flags and returns its
     * versionName. Any exception is logged under the tag IncidenteIn and null is returned instead
     * of propagating.
     */
    private static String getAppVersionName(){
        String versionName = null;
        try {
            PackageInfo packageInfo = AndroidApplication.getCxt().getPackageManager()
                    .getPackageInfo(AndroidApplication.getCxt().getPackageName(), 0);

            versionName = packageInfo.versionName;
        } catch (Exception e){
            Log.e("IncidenteIn", "Exception in getAppVersionName", e);
        }

        return versionName;
    }
}
