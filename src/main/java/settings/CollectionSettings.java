/*
 * Holds one mutable enabled flag, first set by the constructor.
 */
package settings;

public final class CollectionSettings {
    public boolean enabled;

    public CollectionSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
