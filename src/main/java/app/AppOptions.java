/*
 * Immutable options for an app, holding only its app id string.
 */
package app;

public final class AppOptions {
    public final String appId;

    public AppOptions(String appId) {
        this.appId = appId;
    }
}
