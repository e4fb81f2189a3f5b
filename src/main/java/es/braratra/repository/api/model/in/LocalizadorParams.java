/*
 * Wraps a list of string locators in a single field, stored as passed without copying or null
 * checks.
 */
package es.braratra.repository.api.model.in;

import java.util.List;

public class LocalizadorParams {
    private List<String> localizador;

    public LocalizadorParams(List<String> localizador) {
        this.localizador = localizador;
    }

    public List<String> getLocalizador() {
        return localizador;
    }

    public void setLocalizador(List<String> localizador) {
        this.localizador = localizador;
    }
}
