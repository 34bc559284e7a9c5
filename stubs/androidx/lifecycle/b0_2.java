// Stand-in for the shrunk copy of the custom signals builder.
package androidx.lifecycle;

import java.util.HashMap;

public final class b0_2 {
    public final HashMap<String, String> a = new HashMap<>();

    public b0_2(int unused) {}
}
