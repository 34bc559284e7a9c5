/*
 * Indexes fragments by their who field; adding a fragment with a duplicate who replaces the
 * earlier one, and an unknown who looks up null.
 */
package registry;

import java.util.HashMap;

import fragment.Fragment;

public final class FragmentRegistry {
    private final HashMap<String, Fragment> byWho = new HashMap<>();

    public void add(Fragment fragment) {
        byWho.put(fragment.who, fragment);
    }

    public Fragment findByWho(String who) {
        return byWho.get(who);
    }
}
