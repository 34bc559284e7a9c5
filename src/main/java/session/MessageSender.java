/*
 * Pairs the output stream messages are written to with the SessionClient that owns it.
 */
package session;

import java.io.OutputStream;

public final class MessageSender {
    public final OutputStream output;
    public final SessionClient owner;

    public MessageSender(OutputStream output, SessionClient owner) {
        this.output = output;
        this.owner = owner;
    }
}
