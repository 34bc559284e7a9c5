/*
 * Keeps a reference to the SessionClient that a setup belongs to.
 */
package session;

public final class SetupCallback {
    public final SessionClient owner;

    public SetupCallback(SessionClient owner) {
        this.owner = owner;
    }
}
