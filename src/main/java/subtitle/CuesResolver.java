/*
 * Contract for storing TimedCues and answering, in microseconds, which cues apply at a given time
 * and where the neighbouring cue changes lie.
 */
package subtitle;

import com.google.common.collect.ImmutableList;

import text.TimedCues;

public interface CuesResolver {
    boolean addCues(TimedCues cues, long currentPositionUs);

    ImmutableList getCuesAtTimeUs(long timeUs);

    void discardCuesBeforeTimeUs(long timeUs);

    long getNextCueChangeTimeUs(long timeUs);

    long getPreviousCueChangeTimeUs(long timeUs);

    void clear();
}
