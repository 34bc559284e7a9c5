package web;

import java.util.function.Consumer;

public final class ReplyHandler implements Consumer<Object> {
    public final int kind;
    public Object reply;

    public ReplyHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object reply) {
        this.reply = reply;
    }
}
