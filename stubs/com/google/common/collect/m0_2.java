// Stand-in for the shrunk immutable-list library's iterator.
package com.google.common.collect;

import java.util.Iterator;

public final class m0_2 implements Iterator<Object> {
    private final Object[] items;
    private int index;

    public m0_2(Object[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public Object next() {
        return items[index++];
    }
}
