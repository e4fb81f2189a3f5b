package es.braratra.repository.api.model.out;

/**
 * A file the service holds: the id an uploaded file was stored under, and its name (for the about
 * query, the about text).
 */
public class FileResponse {
    private String id;
    private String nombre;

    public String getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }
}
