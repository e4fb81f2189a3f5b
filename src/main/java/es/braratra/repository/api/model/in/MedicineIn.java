/*
 * Describes a medicine with five string fields that Gson maps to fixed JSON keys through
 * @SerializedName, so ppioActivo is read and written as ppio_activo.
 */
package es.braratra.repository.api.model.in;

import com.google.gson.annotations.SerializedName;

public class MedicineIn {
    /**
     * The JSON key comes from the annotation, so renaming the Java field leaves the wire format
     * unchanged, while editing the annotation value changes it.
     */
    @SerializedName("ppio_activo")
    private String ppioActivo;
    @SerializedName("via")
    private String via;
    @SerializedName("dosis")
    private String dosis;
    @SerializedName("forma_f")
    private String forma_f;
    @SerializedName("cn")
    private String cn;

    public String getPpioActivo() {
        return ppioActivo;
    }

    public void setPpioActivo(String ppioActivo) {
        this.ppioActivo = ppioActivo;
    }

    public String getVia() {
        return via;
    }

    public void setVia(String via) {
        this.via = via;
    }

    public String getDosis() {
        return dosis;
    }

    public void setDosis(String dosis) {
        this.dosis = dosis;
    }

    public String getForma_f() {
        return forma_f;
    }

    public void setForma_f(String forma_f) {
        this.forma_f = forma_f;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }
}
