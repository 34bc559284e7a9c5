/*
 * Turns a config instance and its parameter values into plain maps. Map.of rejects nulls, so a
 * ConfigValue with a null value or source throws NullPointerException.
 */
package remote;

import java.util.HashMap;
import java.util.Map;

import config.ConfigInstance;
import config.ConfigValue;

public final class ConfigPlugin {
    public static HashMap describe(ConfigInstance instance) {
        return new HashMap<>(Map.of("fetchTimeout", instance.fetchTimeout));
    }

    public static Map parametersToMap(Map<String, ConfigValue> values) {
        Map<String, Object> map = new HashMap<>();
        // For example, key b with value 3 and source remote becomes b -> {value=3, source=remote}.
        values.forEach((k, v) -> map.put(k, Map.of("value", v.value, "source", v.source)));
        return map;
    }
}
