/*
 * Holds a window index and PeriodId fixed at construction, matching the first two arguments of
 * onMediaData.
 */
package source;

public final class SourceEventDispatcher {
    public final int windowIndex;
    public final PeriodId periodId;

    public SourceEventDispatcher(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
