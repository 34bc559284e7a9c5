/*
 * Base class for store states, with a mutable int version that starts at zero.
 */
package store;

public abstract class StoreState {
    public int version;
}
