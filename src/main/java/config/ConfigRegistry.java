/*
 * Holds the instance source it was built with and exposes it as supplier.
 */
package config;

import inject.InstanceSource;

public final class ConfigRegistry {
    public final InstanceSource supplier;

    public ConfigRegistry(InstanceSource supplier) {
        this.supplier = supplier;
    }
}
