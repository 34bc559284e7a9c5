/*
 * Receives session errors with the window index and period id they concern.
 */
package drm;

import source.PeriodId;

public interface SessionEventListener {
    void onSessionError(int windowIndex, PeriodId periodId, Exception error);
}
