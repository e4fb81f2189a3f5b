/*
 * Holds a single suggestion string, set through the constructor or setter.
 */
package es.braratra.repository.api.model.in;

public class SugerenciaIn {
    private String sugerencia;

    public String getSugerencia() {
        return sugerencia;
    }

    public void setSugerencia(String sugerencia) {
        this.sugerencia = sugerencia;
    }

    public SugerenciaIn(String sugerencia) {
        this.sugerencia = sugerencia;
    }
}
