/*
 * Mutable holder that Timeline.getPeriod fills with a period uid, so callers can reuse one
 * instance.
 */
package analytics;

public final class Period {
    public Object uid;
}
