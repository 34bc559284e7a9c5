/*
 * Exposes one shared companion object that holds the anonymous-id helper.
 */
package core;

public final class EventsLogger {
    public static final EventsLoggerCompanion COMPANION = new EventsLoggerCompanion();
}
