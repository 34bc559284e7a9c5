// Stand-in for the shrunk immutable-list library's list builder.
package com.google.common.collect;

import java.util.ArrayList;

public final class l0_2 {
    private final ArrayList<Object> items = new ArrayList<>();

    public l0_2 add(Object item) {
        items.add(item);
        return this;
    }

    public w1_2 L() {
        return new w1_2(items.toArray());
    }
}
