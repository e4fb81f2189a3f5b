/*
 * Wraps a server reply made of an optional error object and a list of typed results, with
 * accessors that substitute defaults when either part is absent so callers can test for an error
 * and read the list without null checks.
 */
package es.braratra.repository.api.model.out;

import com.google.gson.annotations.SerializedName;

import es.braratra.repository.api.ErrorWs;
import es.braratra.repository.api.exceptions.ResponseErrorException;

import java.util.Collections;
import java.util.List;

public class RespuestaNet<T> {

	@SerializedName("error")
    private ErrorWs error;
	private List<T> respuesta;


	public ErrorWs getError() {
		return error;
	}

	public void setError(ErrorWs mErrorModel) {
		this.error = mErrorModel;
	}

	public List<T> getRespuesta() {
		// Never returns null: a missing list becomes an empty immutable list, so callers must not
		// add to the result.
		return respuesta == null ? Collections.<T>emptyList() : respuesta;
	}

	public void setRespuesta(List<T> mAllData) {
		this.respuesta = mAllData;
	}

	public String getCodError() {
		return error != null ? error.getCodError() : "0";
	}

	public String getDescripcion() {
		return error != null ? error.getDescripcion() : "El servidor ha enviado un error.";
	}

	/**
	 * An error object whose code is "0" counts as success, so a reply is an error only when the
	 * object exists and carries a nonzero code.
	 */
	public boolean isError() {
		return error != null && !"0".equals(getCodError());
	}

	public ResponseErrorException buildErrorException() {
		return new ResponseErrorException(getDescripcion(), getCodError());
	}

	public boolean isEmptyResponse() {
		return respuesta == null || respuesta.isEmpty();
	}
}
