// Stand-in for the ads service's signal event helper.
package helpers;

import android.util.Pair;

import com.google.android.gms.internal.ads.id0;

import java.util.HashMap;

public final class SignalReporting {
    public static void report(id0 reporter, String action, Pair... pairs) {
        HashMap<String, String> event = new HashMap<>();
        event.put("action", action);
        for (Pair pair : pairs) {
            event.put((String) pair.first, (String) pair.second);
        }
        reporter.events.add(event);
    }
}
