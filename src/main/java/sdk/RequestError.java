/*
 * Carries an immutable error code, type and message from a failed request; ServiceException reads
 * the message through getErrorMessage.
 */
package sdk;

public final class RequestError {
    public final int errorCode;
    public final String errorType;
    public final String errorMessage;

    public RequestError(int errorCode, String errorType, String errorMessage) {
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
