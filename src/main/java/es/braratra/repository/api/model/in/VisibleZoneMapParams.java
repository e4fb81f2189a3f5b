package es.braratra.repository.api.model.in;

/**
 * Centre search params: either the bounds of the visible map zone or a name to search for.
 */
public class VisibleZoneMapParams {
    private String latMax;
    private String latMin;
    private String longMax;
    private String longMin;
    private String cadenaBusqueda;

    public void setLatMax(String latMax) {
        this.latMax = latMax;
    }

    public void setLatMin(String latMin) {
        this.latMin = latMin;
    }

    public void setLongMax(String longMax) {
        this.longMax = longMax;
    }

    public void setLongMin(String longMin) {
        this.longMin = longMin;
    }

    public void setCadenaBusqueda(String cadenaBusqueda) {
        this.cadenaBusqueda = cadenaBusqueda;
    }
}
