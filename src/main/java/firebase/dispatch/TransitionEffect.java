/*
 * Holds the map of shared element views, keyed by transition name, for one transition.
 */
package firebase.dispatch;

import collections.ElementMap;

public final class TransitionEffect {
    public final ElementMap sharedElements;

    public TransitionEffect(ElementMap sharedElements) {
        this.sharedElements = sharedElements;
    }
}
