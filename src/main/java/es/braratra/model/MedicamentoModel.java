/*
 * Describes a medicine as parsed by Gson from the medicine service's JSON. @SerializedName maps
 * JSON keys onto fields, and several keys differ from the Java names: cn fills codigoNacional,
 * nombreMedicamento fills marcaComercial, forma fills formaFarmaceutica and dosis fills unidad.
 * Plain strings hold codes and texts, GenericFieldModel holds the structured fields, and a list
 * holds names of similar medicines. Renaming an annotated Java field leaves parsing intact, but
 * changing an annotation value stops that key from being read.
 */
package es.braratra.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedicamentoModel {

    private String id;

    @SerializedName("cn")
    private String codigoNacional;

    @SerializedName("nombreMedicamento")
    private String marcaComercial;

    @SerializedName("urlProspecto")
    private String urlProspecto;

    @SerializedName("conduccion")
    private String conduccion;

    @SerializedName("trianguloNegro")
    private String trianguloNegro;

    @SerializedName("forma")
    private GenericFieldModel formaFarmaceutica;

    @SerializedName("via")
    private GenericFieldModel via;

    /**
     * The JSON key "dosis" lands here, so getUnidad and setUnidad carry the dose value.
     */
    @SerializedName("dosis")
    private GenericFieldModel unidad;

    @SerializedName("principioActivo")
    private GenericFieldModel principioActivo;

    /**
     * Stays null, not an empty list, when the response has no medicamentosNombreParecido key.
     */
    @SerializedName("medicamentosNombreParecido")
    private List<String> medicamentosNombreParecido;

    /**
     * Gson calls this no-arg constructor, so when a response lacks nombreMedicamento the brand
     * name stays "" rather than null; the other fields still start null.
     */
    public MedicamentoModel(){
        this.marcaComercial = "";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCodigoNacional() {
        return codigoNacional;
    }

    public void setCodigoNacional(String codigoNacional) {
        this.codigoNacional = codigoNacional;
    }

    public String getMarcaComercial() {
        return marcaComercial;
    }

    public void setMarcaComercial(String marcaComercial) {
        this.marcaComercial = marcaComercial;
    }

    public String getUrlProspecto() {
        return urlProspecto;
    }

    public void setUrlProspecto(String urlProspecto) {
        this.urlProspecto = urlProspecto;
    }

    public String getConduccion() {
        return conduccion;
    }

    public void setConduccion(String conduccion) {
        this.conduccion = conduccion;
    }

    public String getTrianguloNegro() {
        return trianguloNegro;
    }

    public void setTrianguloNegro(String trianguloNegro) {
        this.trianguloNegro = trianguloNegro;
    }

    public GenericFieldModel getFormaFarmaceutica() {
        return formaFarmaceutica;
    }

    public void setFormaFarmaceutica(GenericFieldModel formaFarmaceutica) {
        this.formaFarmaceutica = formaFarmaceutica;
    }

    public GenericFieldModel getVia() {
        return via;
    }

    public void setVia(GenericFieldModel via) {
        this.via = via;
    }

    public GenericFieldModel getUnidad() {
        return unidad;
    }

    public void setUnidad(GenericFieldModel unidad) {
        this.unidad = unidad;
    }

    public GenericFieldModel getPrincipioActivo() {
        return principioActivo;
    }

    public void setPrincipioActivo(GenericFieldModel principioActivo) {
        this.principioActivo = principioActivo;
    }

    public List<String> getMedicamentosNombreParecido() {
        return medicamentosNombreParecido;
    }

    public void setMedicamentosNombreParecido(List<String> medicamentosNombreParecido) {
        this.medicamentosNombreParecido = medicamentosNombreParecido;
    }
}
