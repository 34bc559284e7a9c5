/*
 * Tracks the effects still running for one fragment's transition and sets complete when the last
 * one is dropped.
 */
package firebase.dispatch;

import java.util.ArrayList;
import java.util.List;

public final class TransitionOperation {
    public final FragmentRecord fragment;
    public final List<AnimationEffect> effects = new ArrayList<>();
    public boolean complete;

    public TransitionOperation(FragmentRecord fragment) {
        this.fragment = fragment;
    }

    /** Drops the effect; the operation is complete once no effect is left. */
    public void completeEffect(AnimationEffect effect) {
        // Removing an effect that is not in the list does nothing, so completion needs a real
        // removal that empties the list.
        if (effects.remove(effect) && effects.isEmpty()) {
            complete = true;
        }
    }
}
