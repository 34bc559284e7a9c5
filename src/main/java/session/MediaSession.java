/*
 * Tracks setup progress: continueSetup takes pending track ids in queue order, and poll's null on
 * an empty queue is what sets setUp to true.
 */
package session;

import java.util.ArrayDeque;

public final class MediaSession {
    public final SessionConnection connection = new SessionConnection();
    public final ArrayDeque<Integer> pendingTracks = new ArrayDeque<>();
    public boolean hasTransport;
    public Integer settingUpTrack;
    public boolean setUp;

    /** Starts the next pending track's setup; with none left, the session is set up. */
    public void continueSetup() {
        settingUpTrack = pendingTracks.poll();
        setUp = settingUpTrack == null;
    }
}
