/*
 * One method through which components hand a stamped, numbered event to a collector.
 */
package analytics;

public interface AnalyticsSink {
    void sendEvent(EventStamp eventTime, int id, Object event);
}
