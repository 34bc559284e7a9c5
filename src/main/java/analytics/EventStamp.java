/*
 * Immutable pair of window index and period id marking where an analytics event happened; the
 * period id may be null.
 */
package analytics;

import source.PeriodId;

public final class EventStamp {
    public final int windowIndex;
    public final PeriodId periodId;

    public EventStamp(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
