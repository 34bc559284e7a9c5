/*
 * Shared static state that CrashGuard delegates to.
 */
package crashshield;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Remembers the objects, or classes, whose code threw; their callers skip them from then on.
 */
public final class CrashShield {
    /**
     * Identity-based and synchronized, so equal but distinct objects are tracked separately and
     * all threads share one set.
     */
    private static final Set<Object> crashing = Collections.synchronizedSet(
            Collections.newSetFromMap(new IdentityHashMap<>()));

    public static boolean isObjectCrashing(Object o) {
        return crashing.contains(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        // Only the object is recorded, not the throwable; adding it twice changes nothing.
        crashing.add(o);
    }
}
