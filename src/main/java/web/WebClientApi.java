/*
 * requestLoading packs the bridge, view and request into one Object array, in that order, and
 * sends it on the channel with the ReplyHandler as the reply target.
 */
package web;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import io.flutter.plugin.common.MessageChannel;

/**
 * Hands web client calls to the app's Dart side over the engine's channel.
 */
public final class WebClientApi {
    public final MessageChannel channel;

    public WebClientApi(MessageChannel channel) {
        this.channel = channel;
    }

    public void requestLoading(WebClientBridge bridge, WebView view, WebResourceRequest request,
            ReplyHandler handler) {
        channel.send(new Object[]{bridge, view, request}, handler);
    }
}
