/*
 * Holds the queue of media periods and the playing, reading and current periods, and works out
 * which of them the player is on now. findCurrentPeriod fills the scratch Period with the uid at
 * the player's current index, then matches that uid against the queue first and the playing period
 * second.
 */
package analytics;

import com.google.common.collect.ImmutableList;
import media.PlayerApi;
import player.Timeline;
import source.PeriodId;

public final class PeriodTracker {
    public ImmutableList queue;
    public PeriodId playingPeriod;
    public PeriodId readingPeriod;
    public PeriodId currentPeriod;
    public final Period period = new Period();
    public Timeline timeline;

    /** The period of the queue (or the playing period) whose uid is the player's current period, else null. */
    public static PeriodId findCurrentPeriod(PlayerApi player, ImmutableList queue, PeriodId playingPeriod, Period period) {
        Timeline timeline = player.getCurrentTimeline();
        // An empty timeline has no period to index, so the lookup stops with null.
        if (timeline.periodUids.isEmpty()) {
            return null;
        }
        Object uid = timeline.getPeriod(player.getCurrentPeriodIndex(), period).uid;
        for (Object id : queue) {
            if (((PeriodId) id).uid.equals(uid)) {
                return (PeriodId) id;
            }
        }
        return playingPeriod != null && playingPeriod.uid.equals(uid) ? playingPeriod : null;
    }

    public void onTimelineChanged(Timeline timeline) {
        this.timeline = timeline;
    }
}
