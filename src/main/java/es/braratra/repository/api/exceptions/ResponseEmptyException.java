/*
 * Checked exception that adds nothing to Exception and offers the four standard constructor forms.
 */
package es.braratra.repository.api.exceptions;

public class ResponseEmptyException extends Exception {
    public ResponseEmptyException() {
    }

    public ResponseEmptyException(String message) {
        super(message);
    }

    public ResponseEmptyException(String message, Throwable cause) {
        super(message, cause);
    }

    public ResponseEmptyException(Throwable cause) {
        super(cause);
    }
}
