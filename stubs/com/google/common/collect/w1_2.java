// Stand-in for the shrunk immutable-list library's array-backed list.
package com.google.common.collect;

public final class w1_2 extends p0_2 {
    public static final w1_2 C = new w1_2(new Object[0]);

    private final Object[] items;

    w1_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
