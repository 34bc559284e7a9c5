/*
 * Tracks which physical keys are down and forwards every synthesized event to a sender as a long
 * array.
 */
package input;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class KeyResponder {
    /** Physical key to logical key of every key held down. */
    public final Map<Long, Long> pressedKeys = new HashMap<>();
    private final Consumer<long[]> sender;

    /** The sender gets each event as {down ? 1 : 0, physical, logical, time}. */
    public KeyResponder(Consumer<long[]> sender) {
        this.sender = sender;
    }

    public void synthesizeEvent(boolean down, long physical, long logical, long time) {
        // Pressing a held key again replaces its logical key; releasing a key that is not held
        // leaves the map unchanged.
        if (down) {
            pressedKeys.put(physical, logical);
        } else {
            pressedKeys.remove(physical);
        }
        // The map is updated before sending, so the sender sees the new pressed state.
        sender.accept(new long[]{down ? 1 : 0, physical, logical, time});
    }
}
