package bindings;

import java.util.HashMap;

import app.AppOptions;

public final class CorePlugin {
    public static final HashMap appMap = new HashMap();

    public static OptionsMessage toOptionsMessage(AppOptions options) {
        OptionsMessage message = new OptionsMessage();
        message.appId = options.appId;
        return message;
    }
}
