/*
 * Immutable result of setting up one track: the track id paired with its TransportInfo, read
 * through getters.
 */
package session;

public final class SetupResponse {
    private final TransportInfo transport;
    private final int trackId;

    public SetupResponse(TransportInfo transport, int trackId) {
        this.transport = transport;
        this.trackId = trackId;
    }

    public TransportInfo getTransport() {
        return transport;
    }

    public int getTrackId() {
        return trackId;
    }
}
