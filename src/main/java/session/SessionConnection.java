/*
 * Gives each connection its own TrackTable, created along with the connection.
 */
package session;

public final class SessionConnection {
    public final TrackTable tracks = new TrackTable();
}
