/*
 * Holds a web-service error as a description and an error code, filled by Gson from the
 * descripcion and codError JSON keys. The constructor and setters are package-private, so only
 * code in this package can create or change one.
 */
package es.braratra.repository.api;

import com.google.gson.annotations.SerializedName;

public class ErrorWs {

    @SerializedName("descripcion")
    private String descripcion;

    @SerializedName("codError")
    private String codError;

    ErrorWs() {
    }

    public String getDescripcion() {
        return descripcion;
    }

    void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getCodError() {
        return codError;
    }

    void setCodError(String codError) {
        this.codError = codError;
    }
}
