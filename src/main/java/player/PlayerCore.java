/*
 * Minimal player that reports its timeline and period index, starts from an empty timeline and
 * owns an AnalyticsDispatcher built on itself.
 */
package player;

import analytics.AnalyticsDispatcher;
import analytics.AnalyticsSink;
import java.util.List;
import media.PlayerApi;
import media.TrackFormat;

public final class PlayerCore implements PlayerApi {
    /**
     * Passes this during field initialization, so the dispatcher receives the player before
     * timeline is assigned.
     */
    public final AnalyticsSink analyticsCollector = new AnalyticsDispatcher(this);
    public Timeline timeline = new Timeline(List.of());
    public int currentPeriodIndex;
    public TrackFormat lastFormat;

    @Override
    public Timeline getCurrentTimeline() {
        return timeline;
    }

    @Override
    public int getCurrentPeriodIndex() {
        return currentPeriodIndex;
    }
}
