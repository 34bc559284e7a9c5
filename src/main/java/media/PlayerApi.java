/*
 * Player view that the analytics code queries for the current timeline and period index.
 */
package media;

import player.Timeline;

public interface PlayerApi {
    Timeline getCurrentTimeline();

    int getCurrentPeriodIndex();
}
