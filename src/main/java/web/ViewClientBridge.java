package web;

public final class ViewClientBridge {
    public static int instanceId;
}
