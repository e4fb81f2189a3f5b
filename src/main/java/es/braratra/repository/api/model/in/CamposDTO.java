package es.braratra.repository.api.model.in;

/**
 * Request body of the incident service: the call's parameters under "params", absent when the
 * call takes none.
 */
public class CamposDTO<T> {
    private T params;

    public void setParams(T params) {
        this.params = params;
    }
}
