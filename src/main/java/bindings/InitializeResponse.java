/*
 * Plain mutable message describing an initialized app: its name, options, collection flag and
 * plugin constants.
 */
package bindings;

import java.util.Map;

public final class InitializeResponse {
    public String name;
    public OptionsMessage options;
    public Boolean dataCollectionEnabled;
    public Map pluginConstants;
}
