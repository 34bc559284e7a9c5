/*
 * Provides one shared Symbol instance as a constant marker.
 */
package sentinel;

import coroutine.Symbol;

public final class Sentinels {
    /** Stored in place of null. */
    public static final Symbol NULL = new Symbol();
}
