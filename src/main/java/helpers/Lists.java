/*
 * Returns a list's last element; on an empty list, get throws IndexOutOfBoundsException.
 */
package helpers;

import java.util.List;

public final class Lists {
    public static <T> T getLast(List<T> list) {
        return list.get(list.size() - 1);
    }
}
