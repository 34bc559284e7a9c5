/*
 * raise casts to a type variable that erasure leaves unchecked, so a checked Throwable escapes
 * accept without being declared; accepted keeps the last non-Throwable result.
 */
package support;

public final class ResultHelper {
    public static volatile Object accepted;

    /** A Throwable is a failed result and is thrown as it is, checked or not. */
    public static void accept(Object result) {
        if (result instanceof Throwable) {
            ResultHelper.<RuntimeException>raise((Throwable) result);
        }
        accepted = result;
    }

    private static <T extends Throwable> void raise(Throwable t) throws T {
        throw (T) t;
    }
}
