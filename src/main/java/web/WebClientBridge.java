package web;

public final class WebClientBridge {
    public static int instanceId;
    public final WebClientApi api;

    public WebClientBridge(WebClientApi api) {
        this.api = api;
    }
}
