/*
 * Collects player analytics events into an in-memory list. Session errors and media data from the
 * source listeners are each stamped with their window index and period id, then appended in
 * arrival order. The reading-period stamp comes from the shared PeriodTracker, so it reflects
 * whatever that tracker last stored.
 */
package analytics;

import drm.SessionEventListener;
import java.util.ArrayList;
import java.util.List;
import media.PlayerApi;
import source.MediaData;
import source.PeriodId;
import source.SourceEventListener;

public final class AnalyticsDispatcher implements AnalyticsSink, SessionEventListener, SourceEventListener {
    public final PlayerApi player;
    /**
     * Its readingPeriod decides the stamp that readingEventTime builds; nothing in this class sets
     * it.
     */
    public final PeriodTracker periodTracker = new PeriodTracker();
    /** Each event sent, in order, as {id, eventTime, event}. */
    public final List<Object[]> events = new ArrayList<>();

    public AnalyticsDispatcher(PlayerApi player) {
        this.player = player;
    }

    /** Stamped with the reading period; window -1 when there is none. */
    public EventStamp readingEventTime() {
        PeriodId id = periodTracker.readingPeriod;
        return new EventStamp(id == null ? -1 : id.windowIndex, id);
    }

    @Override
    public void sendEvent(EventStamp eventTime, int id, Object event) {
        events.add(new Object[] {id, eventTime, event});
    }

    public void onSessionManagerError(int windowIndex, PeriodId periodId, Exception error) {
        // onSessionError lands here too, so both routes record an identical entry.
        sendEvent(new EventStamp(windowIndex, periodId), 1024, error);
    }

    @Override
    public void onSessionError(int windowIndex, PeriodId periodId, Exception error) {
        onSessionManagerError(windowIndex, periodId, error);
    }

    @Override
    public void onMediaData(int windowIndex, PeriodId periodId, MediaData data) {
        sendEvent(new EventStamp(windowIndex, periodId), 1004, data);
    }
}
