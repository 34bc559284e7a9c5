/*
 * An unchecked exception that carries only a message; ServiceException extends it.
 */
package sdk;

public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
