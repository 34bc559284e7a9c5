/*
 * Records the session it serves, its id and the last send error; each new error overwrites the
 * previous one.
 */
package session;

public final class SessionListener {
    public String sessionId;
    public final MediaSession session;
    public Exception sendError;

    public SessionListener(MediaSession session) {
        this.session = session;
    }

    public void onSendError(Exception e) {
        sendError = e;
    }
}
