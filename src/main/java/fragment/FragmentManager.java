/*
 * Holds the queue of launched fragments, as an ArrayDeque, and a fragment registry.
 */
package fragment;

import java.util.ArrayDeque;

public final class FragmentManager {
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final registry.FragmentRegistry fragmentRegistry = new registry.FragmentRegistry();
}
