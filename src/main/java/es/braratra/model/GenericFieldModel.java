package es.braratra.model;

/**
 * A medicine field value (active substance, route, dose or form) with its id and description.
 */
public class GenericFieldModel {
    private String id;
    private String descripcion;

    public String getId() {
        return id;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
