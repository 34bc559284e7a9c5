/*
 * An SdkException whose message is taken from the RequestError it keeps.
 */
package sdk;

public final class ServiceException extends SdkException {
    public final RequestError error;

    public ServiceException(RequestError error) {
        super(error.getErrorMessage());
        this.error = error;
    }
}
