// Stand-in for the ads client's flag reader.
package adsclient;

import com.google.android.gms.internal.ads.zg;

public final class FlagReader {
    public Object a(zg flag) {
        return flag.value;
    }
}
