/*
 * Returns a per-install anonymous id kept in shared preferences, creating and storing a random
 * UUID on first use.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

public final class EventsLoggerCompanion {
    /**
     * Synchronized so that concurrent first calls through this object store and return a single
     * id.
     */
    public synchronized String getAnonymousId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("events_logger", 0);
        String id = prefs.getString("anonymous_id", null);
        if (id == null) {
            id = java.util.UUID.randomUUID().toString();
            prefs.edit().putString("anonymous_id", id).apply();
        }
        return id;
    }
}
