/*
 * A store state holding a value together with the version given at construction.
 */
package store;

public final class DataState extends StoreState {
    public final Object value;

    public DataState(Object value, int version) {
        this.value = value;
        this.version = version;
    }
}
