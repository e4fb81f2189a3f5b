package es.braratra.repository.api.model.in;

/**
 * Request body of the medicine service: the filters under "params".
 */
public class CamposMedicineDTO<T> {
    private T params;

    public void setParams(T params) {
        this.params = params;
    }
}
