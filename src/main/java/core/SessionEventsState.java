/*
 * Accumulates one session's app events in arrival order, alongside the session's attribution ids
 * and anonymous id, both fixed at construction.
 */
package core;

import java.util.ArrayList;
import java.util.List;

public final class SessionEventsState {
    public final helpers.AttributionIds attributionIds;
    public final String anonymousId;
    public final List<AppEvent> accumulatedEvents = new ArrayList<>();

    public SessionEventsState(helpers.AttributionIds attributionIds, String anonymousId) {
        this.attributionIds = attributionIds;
        this.anonymousId = anonymousId;
    }

    public void addEvent(AppEvent event) {
        accumulatedEvents.add(event);
    }
}
