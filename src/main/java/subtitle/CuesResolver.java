package subtitle;

import com.google.common.collect.p0_2;

import text.TimedCues;

public interface CuesResolver {
    boolean addCues(TimedCues cues, long currentPositionUs);

    p0_2 getCuesAtTimeUs(long timeUs);

    void discardCuesBeforeTimeUs(long timeUs);

    long getNextCueChangeTimeUs(long timeUs);

    long getPreviousCueChangeTimeUs(long timeUs);

    void clear();
}
