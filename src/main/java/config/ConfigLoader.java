/*
 * Holds the ConfigRegistry passed at construction and has no other state.
 */
package config;

public final class ConfigLoader {
    public final ConfigRegistry registry;

    public ConfigLoader(ConfigRegistry registry) {
        this.registry = registry;
    }
}
