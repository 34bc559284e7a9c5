// Stand-in for the engine's message channel to the app's Dart side: the handler set here plays that side.
package io.flutter.plugin.common;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class MessageChannel {
    /** Gets each message and the callback that takes its reply. */
    public BiConsumer<Object, Consumer<Object>> handler;

    /** With no handler set, the reply is null at once. */
    public void send(Object message, Consumer<Object> reply) {
        if (handler == null) {
            reply.accept(null);
        } else {
            handler.accept(message, reply);
        }
    }
}
