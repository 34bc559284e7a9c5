// Stand-in for the ads service's signal generator.
package signals;

import com.google.android.gms.internal.ads.id0;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SignalGenerator {
    public final id0 eventReporter = new id0();
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean webViewInitialized = new AtomicBoolean();
    public int webViewStarts;

    public void initializeWebView() {
        webViewStarts++;
    }
}
