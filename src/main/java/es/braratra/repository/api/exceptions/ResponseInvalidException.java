/*
 * Checked exception with the four standard constructor forms and no extra state.
 */
package es.braratra.repository.api.exceptions;

public class ResponseInvalidException extends Exception {
    public ResponseInvalidException() {
    }

    public ResponseInvalidException(String message) {
        super(message);
    }

    public ResponseInvalidException(String message, Throwable cause) {
        super(message, cause);
    }

    public ResponseInvalidException(Throwable cause) {
        super(cause);
    }
}
