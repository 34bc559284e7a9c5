/*
 * Named app instance holding its options, a data-collection setting fixed at construction and a
 * per-class component map. Calling delete marks it deleted, so later ensureNotDeleted calls throw
 * IllegalStateException.
 */
package app;

import java.util.HashMap;
import java.util.function.Supplier;

import settings.CollectionSettings;

public final class AppHandle {
    public final String name;
    public final AppOptions options;
    public final Supplier<CollectionSettings> dataCollection;
    public final HashMap<Class<?>, Object> components = new HashMap<>();
    private boolean deleted;

    public AppHandle(String name, AppOptions options, boolean collectionEnabled) {
        this.name = name;
        this.options = options;
        CollectionSettings settings = new CollectionSettings(collectionEnabled);
        // The supplier always returns the one settings object made here.
        dataCollection = () -> settings;
    }

    public void delete() {
        deleted = true;
    }

    public void ensureNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("App deleted");
        }
    }
}
