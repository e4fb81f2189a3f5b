/*
 * Checked exception that can carry a string error code alongside the usual message and cause.
 */
package es.braratra.repository.api.exceptions;

public class ResponseErrorException extends Exception {
    /**
     * Stays null when built through the no-argument or cause-only constructors, so getErrorCode
     * can return null.
     */
    private String errorCode;

    public ResponseErrorException() {
    }

    public ResponseErrorException(String message, String errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public ResponseErrorException(String message, String errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public ResponseErrorException(Throwable cause) {
        super(cause);
    }

    public String getErrorCode() {
        return errorCode;
    }
}
