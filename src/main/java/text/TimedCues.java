package text;

import com.google.common.collect.p0_2;

public final class TimedCues {
    public final p0_2 cues;
    public final long startTimeUs;
    public final long endTimeUs;

    public TimedCues(p0_2 cues, long startTimeUs, long endTimeUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
