/*
 * The set takes the Builder's signals map by reference, so later edits to the builder show through
 * the set.
 */
package values;

import java.util.HashMap;
import java.util.Map;

public final class SignalSet {
    public final Map<String, String> signals;

    public SignalSet(Builder builder) {
        signals = builder.signals;
    }

    public static final class Builder {
        public final HashMap<String, String> signals = new HashMap<>();
    }
}
