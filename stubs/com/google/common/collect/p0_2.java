// Stand-in for the shrunk immutable-list library's list type.
package com.google.common.collect;

import java.util.AbstractList;
import java.util.Collection;

public abstract class p0_2 extends AbstractList<Object> {
    public static final m0_2 z = new m0_2(new Object[0]);

    public static p0_2 u(Collection collection) {
        return new w1_2(collection.toArray());
    }
}
