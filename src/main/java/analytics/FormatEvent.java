/*
 * Immutable record of one format event: its stamp, the track format, the reuse evaluation and an
 * integer type, all stored exactly as passed with no checks.
 */
package analytics;

import media.TrackFormat;
import player.ReuseEvaluation;

public final class FormatEvent {
    public final EventStamp eventTime;
    public final TrackFormat format;
    public final ReuseEvaluation evaluation;
    public final int type;

    public FormatEvent(EventStamp eventTime, TrackFormat format, ReuseEvaluation evaluation, int type) {
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = evaluation;
        this.type = type;
    }
}
