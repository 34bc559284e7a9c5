/*
 * Runs four jobs in sequence on input built in memory: cue lookup by time, reading an ID3 tag, two
 * versioned state updates, and sending a message through a MessageSender.
 */
package example;

import app.support.StateHolder;
import com.google.common.collect.ImmutableList;
import extractor.ExtractorInput;
import firebase.dispatch.TaskRunnable;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import session.MessageSender;
import session.SessionClient;
import store.DataState;
import text.TimedCues;

/**
 * Builds a few StateHolders and a TaskRunnable on input made here, calls them and prints what they computed.
 */
public final class Example {
    public static void main(String[] args) throws Exception {
        StateHolder cues = new StateHolder(13, 0);
        // The cues are added out of time order; 6 s lies inside the 5 to 8 s cue, and 4 s falls in
        // the gap between 3 s and 5 s.
        cues.addCues(new TimedCues(ImmutableList.of("second"), 5_000_000L, 8_000_000L), 0);
        cues.addCues(new TimedCues(ImmutableList.of("first"), 1_000_000L, 3_000_000L), 0);
        System.out.println("cues at 6 s: " + cues.getCuesAtTimeUs(6_000_000L)
                + ", at 4 s: " + cues.getCuesAtTimeUs(4_000_000L)
                + ", next change after 2 s: " + cues.getNextCueChangeTimeUs(2_000_000L) + " us");

        byte[] title = "Example title".getBytes(StandardCharsets.ISO_8859_1);
        // The frame body is one encoding byte plus the 13 title bytes, so frameSize is 14 and the
        // array is 20 + 14 + 4 = 38 bytes, the last 4 left zero.
        int frameSize = title.length + 1;
        byte[] tag = new byte[20 + frameSize + 4];
        // The 10-byte header declares version 4 and a tag size of 10 + 14 = 24, covering the
        // 10-byte TIT2 frame header and its body. Index 20 is the encoding byte, and each size
        // fits in its single low byte only while it stays below 128.
        System.arraycopy(new byte[]{'I', 'D', '3', 4, 0, 0, 0, 0, 0, (byte) (10 + frameSize),
                'T', 'I', 'T', '2', 0, 0, 0, (byte) frameSize, 0, 0, 0}, 0, tag, 0, 21);
        System.arraycopy(title, 0, tag, 21, title.length);
        ExtractorInput input = new ExtractorInput(tag);
        media.Metadata metadata = new StateHolder(14, 0).readId3Tag(input, null);
        System.out.println("ID3 frame " + metadata.entries.get(0).id + ": " + metadata.entries.get(0).value
                + ", peek position after the tag: " + input.peekPosition);

        StateHolder state = new StateHolder(0, 0);
        // The second update carries a lower version, 0 against 1, and the printed value shows
        // which one the holder kept.
        state.updateState(new DataState("v1", 1));
        state.updateState(new DataState("stale", 0));
        System.out.println("stored state: " + ((DataState) state.getState()).value);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Kind 8 runs with the sender and the bytes of hello, and printing the stream shows what
        // reached it.
        new TaskRunnable(new MessageSender(out, new SessionClient()), "hello".getBytes(), null, 8).run();
        System.out.println("message sent: " + out);
    }
}
