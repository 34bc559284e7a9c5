/*
 * Thin static wrappers that pass straight to CrashShield, so both work on the same set of crashing
 * objects.
 */
package guard;

import crashshield.CrashShield;

public final class CrashGuard {
    public static boolean isCrashing(Object o) {
        return CrashShield.isObjectCrashing(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        CrashShield.handleThrowable(o, e);
    }
}
