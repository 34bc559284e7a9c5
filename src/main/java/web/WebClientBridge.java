/*
 * Holds the WebClientApi this bridge is paired with, fixed at construction.
 */
package web;

public final class WebClientBridge {
    public final WebClientApi api;

    public WebClientBridge(WebClientApi api) {
        this.api = api;
    }
}
