/*
 * Converts app options into the message form used by the bindings, copying only the app id.
 */
package bindings;

import app.AppOptions;

public final class CorePlugin {
    public static OptionsMessage toOptionsMessage(AppOptions options) {
        OptionsMessage message = new OptionsMessage();
        message.appId = options.appId;
        return message;
    }
}
