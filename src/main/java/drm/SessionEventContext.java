/*
 * Immutable pair of window index and period id describing where a session event happened.
 */
package drm;

import source.PeriodId;

public final class SessionEventContext {
    public final int windowIndex;
    public final PeriodId periodId;

    public SessionEventContext(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
