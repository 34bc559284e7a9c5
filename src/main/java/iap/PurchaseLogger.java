/*
 * Singleton that buffers purchase history per client version and moves it to one logged list on
 * demand; both methods lock the instance.
 */
package iap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PurchaseLogger {
    public static final PurchaseLogger INSTANCE = new PurchaseLogger();
    /** Per client version, records as "type:record" until logged. */
    public final Map<ClientVersion, List<String>> history =
            Map.of(ClientVersion.V2, new ArrayList<>(), ClientVersion.V5, new ArrayList<>());
    public final List<String> logged = new ArrayList<>();

    public synchronized void keep(ClientVersion version, ProductType type, List<?> records) {
        for (Object record : records) {
            // Two records r1 and r2 for SUBS become subs:r1 and subs:r2.
            history.get(version).add(type.type + ":" + record);
        }
    }

    public synchronized void logHistory(ClientVersion version) {
        // Copying and then clearing under the lock means each kept record is logged once.
        logged.addAll(history.get(version));
        history.get(version).clear();
    }
}
