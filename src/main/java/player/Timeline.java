/*
 * Ordered list of period uids; getPeriod writes the uid at an index into the caller's Period and
 * returns that same Period.
 */
package player;

import analytics.Period;
import java.util.List;

public final class Timeline {
    public final List<Object> periodUids;

    public Timeline(List<Object> periodUids) {
        this.periodUids = periodUids;
    }

    public Period getPeriod(int index, Period period) {
        // An index outside the list throws from List.get.
        period.uid = periodUids.get(index);
        return period;
    }
}
