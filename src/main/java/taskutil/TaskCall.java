/*
 * Holds both maps by reference, so call merges whatever they contain at call time; the int
 * constructor argument is unused.
 */
package taskutil;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import config.ConfigInstance;
import values.SignalSet;

/** Applies the signals; a null value removes the key. */
public final class TaskCall implements Callable<Object> {
    private final Map<String, String> signals;
    private final Map<String, String> changes;

    public TaskCall(ConfigInstance instance, SignalSet set, int unused) {
        signals = instance.customSignals;
        changes = set.signals;
    }

    @Override
    public Object call() {
        signals.putAll(changes);
        // With signals {n=x} and changes {n=null, s=v}, putAll gives {n=null, s=v} and this step
        // leaves {s=v}.
        signals.values().removeIf(Objects::isNull);
        return null;
    }
}
