package session;

public final class SessionListener {
    public String sessionId;
    public final MediaSession session;

    public SessionListener(MediaSession session) {
        this.session = session;
    }
}
