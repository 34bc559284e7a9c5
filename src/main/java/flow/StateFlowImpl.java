/*
 * Holds one volatile value that changes only through an atomic compare-and-set on a field updater.
 */
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateFlowImpl {
    public static final AtomicReferenceFieldUpdater<StateFlowImpl, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl.class, Object.class, "value");

    private volatile Object value;

    public StateFlowImpl(Object initial) {
        value = initial;
    }

    public boolean compareAndSet(Object expect, Object update) {
        // Succeeds only if the current value is the same reference as expect, not merely an equal
        // one.
        return STATE.compareAndSet(this, expect, update);
    }
}
