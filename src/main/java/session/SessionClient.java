/*
 * Holds a closed flag and an untyped listener reference as mutable fields.
 */
package session;

/**
 * The client that owns a session's setup and its message sender.
 */
public final class SessionClient {
    public boolean closed;
    public Object listener;
}
