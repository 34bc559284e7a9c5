/*
 * Keeps default and activated config values and merges them into ConfigValue entries tagged with
 * their source.
 */
package config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigInstance {
    public final Executor executor;
    public long fetchTimeout = 60;
    public final Map<String, String> defaults = new HashMap<>(), activated = new HashMap<>();
    public final Map<String, String> customSignals = new HashMap<>();

    public ConfigInstance(Executor executor) {
        this.executor = executor;
    }

    public Map<String, ConfigValue> getAll() {
        Map<String, ConfigValue> all = new HashMap<>();
        // Defaults go in first so that an activated value for the same key replaces them. For
        // example, key a with default 1 and activated 2 comes out as 2 tagged remote.
        defaults.forEach((k, v) -> all.put(k, new ConfigValue(v, "default")));
        activated.forEach((k, v) -> all.put(k, new ConfigValue(v, "remote")));
        return all;
    }
}
