/*
 * Stores the application context from the latest initialize call; getApplicationContext returns
 * null before the first call.
 */
package sdk;

import android.content.Context;

public final class Sdk {
    private static Context applicationContext;

    public static void initialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
