/*
 * Wraps a Class so that ConsumerHandler can cast incoming values to it.
 */
package types;

public final class ClassRef {
    public final Class<?> type;

    public ClassRef(Class<?> type) {
        this.type = type;
    }
}
