/*
 * Drives the player's analytics wiring through TaskRunnable. A period-queue task fills the
 * PeriodTracker behind the AnalyticsDispatcher, and forwarder tasks append event records to the
 * dispatcher. Each test gets a fresh PlayerCore whose analytics collector is that dispatcher.
 * Tracker state left by one queue call therefore carries into later calls and event stamps within
 * the same test. Events are read back by position.
 */
package player;

import static org.junit.Assert.*;

import analytics.*;
import android.util.Pair;
import com.google.common.collect.ImmutableList;
import drm.SessionEventContext;
import events.EventForwarder;
import firebase.dispatch.TaskRunnable;
import java.util.List;
import media.TrackFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import source.*;

@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    private final PlayerCore core = new PlayerCore();
    private final AnalyticsDispatcher d = (AnalyticsDispatcher) core.analyticsCollector;
    private final PeriodTracker t = d.periodTracker;
    private final PeriodId a = new PeriodId("a", 0), b = new PeriodId("b", 1);

    /**
     * Runs a period-queue task with ids as the queued periods and reading as the reading period.
     * Repeated calls update the same tracker.
     */
    private void queue(PeriodId reading, PeriodId... ids) {
        ImmutableList.Builder list = ImmutableList.builder();
        for (PeriodId id : ids) {
            list.add(id);
        }
        new TaskRunnable(new PeriodQueue(d), list, reading, 3).run();
    }

    /**
     * Records are {event id, EventStamp, payload}, and the stamp's period is checked by identity.
     */
    private Object event(int i, int id, int window, PeriodId p) {
        Object[] rec = d.events.get(i);
        EventStamp s = (EventStamp) rec[1];
        assertEquals(id, rec[0]);
        assertEquals(window, s.windowIndex);
        assertSame(p, s.periodId);
        return rec[2];
    }

    @Test
    public void periodQueueSetsPeriodsAndTimeline() {
        core.timeline = new Timeline(List.of("a", "b"));
        core.currentPeriodIndex = 1;
        queue(b, a, b);
        // The queue keeps list order and the first entry becomes the playing period. With current
        // index 1, the current period is b.
        assertArrayEquals(new Object[] {a, b}, t.queue.toArray());
        assertSame(a, t.playingPeriod);
        assertSame(b, t.readingPeriod);
        assertSame(b, t.currentPeriod);
        assertSame(core.timeline, t.timeline);
    }

    @Test
    public void periodQueueRules() {
        queue(b, a, b);
        assertNull(t.currentPeriod); // empty timeline
        core.timeline = new Timeline(List.of("a", "b"));
        // An empty list empties the queue but keeps the playing and reading periods from the
        // previous call.
        queue(null);
        assertEquals(0, t.queue.size());
        assertSame(a, t.playingPeriod);
        assertSame(b, t.readingPeriod);
        assertSame(a, t.currentPeriod); // the playing period, as the queue is empty
        core.currentPeriodIndex = 1;
        queue(b, b);
        assertSame(a, t.currentPeriod); // kept once set
        // With an empty list a null reading period is accepted, but with one entry it throws.
        assertThrows(NullPointerException.class, () -> queue(null, a));
    }

    @Test
    public void analyticsEventsReachDispatcher() {
        Exception e = new Exception();
        MediaData m = new MediaData();
        TrackFormat f = new TrackFormat();
        ReuseEvaluation r = new ReuseEvaluation();
        EventForwarder cb = new EventForwarder(new PlayerCallbacks(core));
        new TaskRunnable(new EventForwarder(new SourceList(d)), Pair.create(2, a), e, 4).run();
        new TaskRunnable(new SessionEventContext(3, b), d, e, 6).run();
        new TaskRunnable(new SourceEventDispatcher(4, a), d, m, 9).run();
        // This run happens while the tracker has no reading period: core.lastFormat stays null,
        // and the event is stamped with window -1 and no period.
        new TaskRunnable(cb, f, r, 5).run();
        assertNull(core.lastFormat);
        t.readingPeriod = b;
        // With reading period b, the same forwarder sets core.lastFormat and stamps window 1 with
        // b.
        new TaskRunnable(cb, f, r, 12).run();
        assertSame(f, core.lastFormat);
        assertSame(e, event(0, 1024, 2, a));
        assertSame(e, event(1, 1024, 3, b));
        assertSame(m, event(2, 1004, 4, a));
        // The format event reuses the record's stamp as its eventTime. Its type is 1 for the run
        // with 5 and 0 for the run with 12.
        FormatEvent f5 = (FormatEvent) event(3, 1009, -1, null);
        FormatEvent f12 = (FormatEvent) event(4, 1017, 1, b);
        assertSame(d.events.get(4)[1], f12.eventTime);
        assertSame(f, f12.format);
        assertSame(r, f12.evaluation);
        assertEquals(1, f5.type);
        assertEquals(0, f12.type);
    }
}
