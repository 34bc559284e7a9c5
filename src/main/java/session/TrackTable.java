/*
 * Maps integer keys to TransportInfo in a mutable, unsynchronized HashMap.
 */
package session;

import java.util.HashMap;
import java.util.Map;

public final class TrackTable {
    public final Map<Integer, TransportInfo> entries = new HashMap<>();
}
