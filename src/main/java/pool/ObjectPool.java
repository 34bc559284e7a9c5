/*
 * Records a capacity and holds no objects itself.
 */
package pool;

public final class ObjectPool {
    public final int capacity;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }
}
