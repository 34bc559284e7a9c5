/*
 * Holds a cue list with start and end times in microseconds; for example, 1_000_000 to 3_000_000
 * spans one to three seconds.
 */
package text;

import com.google.common.collect.ImmutableList;

public final class TimedCues {
    public final ImmutableList cues;
    public final long startTimeUs;
    public final long endTimeUs;

    public TimedCues(ImmutableList cues, long startTimeUs, long endTimeUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
