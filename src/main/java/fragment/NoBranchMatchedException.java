/*
 * Unchecked exception that carries only a message string.
 */
package fragment;

public final class NoBranchMatchedException extends RuntimeException {
    public NoBranchMatchedException(String message) {
        super(message);
    }
}
