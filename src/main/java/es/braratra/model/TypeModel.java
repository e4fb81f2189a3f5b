package es.braratra.model;

/**
 * An entry of the service's lists (incident types, combo items, age ranges...): its id and name.
 * The whole object is also sent back as the params of the list queries that depend on a type.
 */
public class TypeModel {
    private int id;
    private String nombre;

    public int getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }
}
