// Stand-in for the plugin registry: each registered plugin's constants for an app.
package io.flutter.plugins.firebase.core;

import java.util.HashMap;
import java.util.function.Function;

import app.AppHandle;
import request.PendingRequest;

public final class FlutterFirebasePluginRegistry {
    private static final HashMap<String, Function<AppHandle, Object>> plugins = new HashMap<>();

    public static void register(String name, Function<AppHandle, Object> plugin) {
        plugins.put(name, plugin);
    }

    /**
     * Completes at once; the real registry gathers constants on a background thread.
     */
    public static PendingRequest getPluginConstantsForFirebaseApp(AppHandle app) {
        HashMap<String, Object> constants = new HashMap<>();
        plugins.forEach((name, plugin) -> constants.put(name, plugin.apply(app)));
        PendingRequest task = new PendingRequest();
        task.complete(constants, null);
        return task;
    }
}
