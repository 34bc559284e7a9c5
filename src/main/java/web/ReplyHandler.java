/*
 * Stores the latest reply it is given; the int constructor argument is unused.
 */
package web;

import java.util.function.Consumer;

public final class ReplyHandler implements Consumer<Object> {
    public Object reply;

    public ReplyHandler(int unused) {
    }

    @Override
    public void accept(Object reply) {
        this.reply = reply;
    }
}
