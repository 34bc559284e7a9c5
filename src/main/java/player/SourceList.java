/*
 * Keeps the analytics sink passed to it and holds nothing else.
 */
package player;

import analytics.AnalyticsSink;

public final class SourceList {
    public final AnalyticsSink analyticsCollector;

    public SourceList(AnalyticsSink analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }
}
