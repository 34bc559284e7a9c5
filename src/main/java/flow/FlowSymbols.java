package flow;

import coroutine.Symbol;

public final class FlowSymbols {
    public static final Symbol EMPTY = new Symbol();
}
