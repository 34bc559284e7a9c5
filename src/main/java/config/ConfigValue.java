/*
 * Immutable config value string with its source, which getAll sets to default or remote.
 */
package config;

public final class ConfigValue {
    public final String value;
    public final String source;

    public ConfigValue(String value, String source) {
        this.value = value;
        this.source = source;
    }
}
