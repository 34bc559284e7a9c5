// Stand-in for the ads service's overlay.
package overlay;

import com.google.android.gms.internal.ads.bx;

public final class AdOverlay {
    public bx listener;
}
