package es.braratra.repository.api.model.out;

/**
 * Reply to an incident upload: the locator the service gave the new incident.
 */
public class LocalizadorOut {
    private String localizador;

    public String getLocalizador() {
        return localizador;
    }
}
