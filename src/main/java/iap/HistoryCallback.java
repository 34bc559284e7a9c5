/*
 * When run, moves all kept history for its client version into the logger's logged list; the
 * context and kind arguments are not kept.
 */
package iap;

import android.content.Context;

public final class HistoryCallback implements Runnable {
    private final ClientVersion version;

    public HistoryCallback(ClientVersion version, Context context, int kind) {
        this.version = version;
    }

    @Override
    public void run() {
        PurchaseLogger.INSTANCE.logHistory(version);
    }
}
