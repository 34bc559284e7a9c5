// Stand-in for the ads service's event reporter; keeps the events.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class id0 {
    public final List<Map<String, String>> events = new ArrayList<>();
}
