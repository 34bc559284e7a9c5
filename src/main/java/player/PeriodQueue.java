/*
 * Holds the analytics sink it was given and has no other state.
 */
package player;

import analytics.AnalyticsSink;

public final class PeriodQueue {
    public final AnalyticsSink analyticsCollector;

    public PeriodQueue(AnalyticsSink analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }
}
