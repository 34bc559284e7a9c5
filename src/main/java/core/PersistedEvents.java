/*
 * Maps each app id pair to the list of events kept for it.
 */
package core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PersistedEvents {
    public final Map<AppIdPair, List<AppEvent>> events = new HashMap<>();
}
