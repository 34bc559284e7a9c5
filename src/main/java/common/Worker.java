/*
 * Holds a lock object and an active flag that starts as true.
 */
package common;

public final class Worker {
    public final Object lock = new Object();
    public boolean active = true;
}
