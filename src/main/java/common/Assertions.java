/*
 * Throws IllegalArgumentException, with no message, when the given condition is false.
 */
package common;

public final class Assertions {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
