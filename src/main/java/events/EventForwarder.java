/*
 * Holds one owner object fixed at construction and has no other state.
 */
package events;

public final class EventForwarder {
    public final Object owner;

    public EventForwarder(Object owner) {
        this.owner = owner;
    }
}
