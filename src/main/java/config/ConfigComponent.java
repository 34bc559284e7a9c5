/*
 * Makes one ConfigInstance on the given executor and returns that same instance from every
 * getDefault call.
 */
package config;

import java.util.concurrent.Executor;

public final class ConfigComponent {
    private final ConfigInstance instance;

    public ConfigComponent(Executor executor) {
        instance = new ConfigInstance(executor);
    }

    public ConfigInstance getDefault() {
        return instance;
    }
}
