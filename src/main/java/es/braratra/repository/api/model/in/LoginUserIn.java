/*
 * Carries a username, password, page number and state id for a paged request, with the page size
 * fixed by the constructor rather than passed in.
 */
package es.braratra.repository.api.model.in;

public class LoginUserIn {
    private String usuarioResponsable;
    private String passwordResponsable;
    private int numIncidentesDevolver;
    private int numPagina;
    private int idEstado;

    public LoginUserIn(String usuarioResponsable, String passwordResponsable, int idEstado, int numPagina) {
        this.usuarioResponsable = usuarioResponsable;
        this.passwordResponsable = passwordResponsable;
        // Page size is not a constructor argument: it starts at 15 and only
        // setNumIncidentesDevolver changes it.
        this.numIncidentesDevolver = 15;
        this.numPagina = numPagina;
        this.idEstado = idEstado;
    }

    public String getUsuarioResponsable() {
        return usuarioResponsable;
    }

    public void setUsuarioResponsable(String usuarioResponsable) {
        this.usuarioResponsable = usuarioResponsable;
    }

    public String getPasswordResponsable() {
        return passwordResponsable;
    }

    public void setPasswordResponsable(String passwordResponsable) {
        this.passwordResponsable = passwordResponsable;
    }

    public int getNumIncidentesDevolver() {
        return numIncidentesDevolver;
    }

    public void setNumIncidentesDevolver(int numIncidentesDevolver) {
        this.numIncidentesDevolver = numIncidentesDevolver;
    }

    public int getNumPagina() {
        return numPagina;
    }

    public void setNumPagina(int numPagina) {
        this.numPagina = numPagina;
    }

    /**
     * getStatus and setStatus read and write idEstado, so these accessor names differ from the
     * field they touch.
     */
    public int getStatus() {
        return idEstado;
    }

    public void setStatus(int idEstado) {
        this.idEstado = idEstado;
    }
}
