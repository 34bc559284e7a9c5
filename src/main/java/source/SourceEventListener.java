/*
 * Receives media data together with the window index and period it belongs to.
 */
package source;

public interface SourceEventListener {
    void onMediaData(int windowIndex, PeriodId periodId, MediaData data);
}
