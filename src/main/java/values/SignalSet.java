package values;

import java.util.Map;

import androidx.lifecycle.b0_2;

public final class SignalSet {
    public final Map<String, String> signals;

    public SignalSet(b0_2 builder) {
        signals = builder.a;
    }
}
