/*
 * Checks StateHolder jobs that run on plain JVM objects: a cue timeline, an ID3 tag reader, a
 * stored-state machine and font style getters. Helpers build the inputs by hand. cue() wraps one
 * text in TimedCues, and cat(), tag() and frame() assemble ID3 bytes so that each test controls
 * exact sizes and versions. Every test makes its own holder, so no state carries over between
 * tests.
 */
package mediajobs;

import static org.junit.Assert.*;

import app.support.StateHolder;
import com.google.common.collect.*;
import extractor.ExtractorInput;
import font.FontFileInfo;
import fragment.NoBranchMatchedException;
import id3.Id3Frame;
import java.io.ByteArrayOutputStream;
import java.util.List;
import org.junit.Test;
import store.*;
import text.TimedCues;

public class MediaJobsTest {
    /**
     * This is Long.MIN_VALUE + 1. Used as an end time, it leaves a cue open until the next cue
     * starts. getPreviousCueChangeTimeUs returns it when no change lies at or before the given
     * time.
     */
    static final long U = -9223372036854775807L;

    static TimedCues cue(String s, long start, long end) {
        return new TimedCues(ImmutableList.of(s), start, end);
    }

    static StateHolder cues() {
        StateHolder h = new StateHolder(13, 0);
        h.addCues(cue("c", 10, 12), 0);
        h.addCues(cue("a", 5, 8), 0);
        assertTrue(h.addCues(cue("b", 0, U), 0));
        return h;
    }

    @Test
    public void cueTimeline() {
        StateHolder h = cues();
        assertEquals(List.of("b"), h.getCuesAtTimeUs(3));
        assertEquals(List.of("a"), h.getCuesAtTimeUs(5));
        assertSame(ImmutableList.of(), h.getCuesAtTimeUs(9));
        assertSame(ImmutableList.of(), h.getCuesAtTimeUs(-1));
    }

    @Test
    public void cueChangeRules() {
        StateHolder h = cues();
        // At 3 the next change is 5, where a starts and cuts b short despite b's open end. At 10
        // the previous change is 10 itself, so a change exactly at the time counts as previous,
        // while the next change is 12. After 13 nothing lies ahead, and Long.MIN_VALUE comes back.
        long[] at = {-1, 3, 6, 9, 10, 13}, next = {0, 5, 8, 10, 12, Long.MIN_VALUE}, prev = {U, 0, 5, 8, 10, 12};
        for (int i = 0; i < 6; i++) {
            assertEquals(next[i], h.getNextCueChangeTimeUs(at[i]));
            assertEquals(prev[i], h.getPreviousCueChangeTimeUs(at[i]));
        }
        // Discarding before 5 also drops a's boundaries at 5 and 8, which leaves c's start at 10
        // as the earliest change.
        h.discardCuesBeforeTimeUs(5);
        assertEquals(10, h.getPreviousCueChangeTimeUs(10));
        assertEquals(10, h.getNextCueChangeTimeUs(0));
        h.clear();
        assertEquals(Long.MIN_VALUE, h.getNextCueChangeTimeUs(0));
        assertThrows(IllegalArgumentException.class, () -> h.addCues(cue("x", U, 1), 0));
    }

    static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            o.writeBytes(p);
        }
        return o.toByteArray();
    }

    /**
     * The header holds ID3, the major version, zero revision and flags, then the size in seven-bit
     * bytes. Only the last two are filled, so the frames may total at most 16383 bytes. For t1
     * below, 227 bytes of frames give 1 and 99.
     */
    static byte[] tag(int major, byte[]... frames) {
        int n = cat(frames).length;
        return cat(new byte[] {'I', 'D', '3', (byte) major, 0, 0, 0, 0, (byte) (n >> 7), (byte) (n & 127)}, cat(frames));
    }

    /**
     * The size goes at bytes 4 to 7, big-endian: seven bits per byte for version 4 and eight
     * otherwise. Head fills the start of the payload and the rest stays zero. A version-4 length
     * of 130 becomes 0, 0, 1, 2.
     */
    static byte[] frame(int major, String id, int len, int... head) {
        byte[] f = new byte[10 + len];
        System.arraycopy(id.getBytes(), 0, f, 0, 4);
        for (int i = 0; i < 4; i++) {
            f[7 - i] = (byte) (major == 4 ? len >> 7 * i & 127 : len >> 8 * i);
        }
        for (int i = 0; i < head.length; i++) {
            f[10 + i] = (byte) head[i];
        }
        return f;
    }

    @Test
    public void id3Peek() throws Exception {
        // The TIT2 payload starts with encoding byte 1, which is UTF-16 with a byte order mark,
        // here FF FE, so the bytes after it read as Hi.
        byte[] t1 = tag(3, frame(3, "PRIV", 200), frame(3, "TIT2", 7, 1, 255, 254, 'H', 0, 'i', 0));
        byte[] t2 = tag(4, frame(4, "TALB", 2, 3, 'x'));
        ExtractorInput in = new ExtractorInput(cat(t1, t2, new byte[] {-1, -5, 0}));
        List<Id3Frame> f = new StateHolder(14, 0).readId3Tag(in, null).entries;
        assertEquals(200, ((byte[]) f.get(0).value).length);
        assertEquals("Hi", f.get(1).value);
        // Reading only peeks: the read position stays 0 while the peek position ends after both
        // tags, so tags placed back to back are all scanned.
        assertEquals(0, in.position);
        assertEquals(t1.length + t2.length, in.peekPosition);
    }

    @Test
    public void id3RulesAndMisses() throws Exception {
        StateHolder h = new StateHolder(14, 0);
        byte[] t = tag(4, frame(4, "APIC", 130), frame(4, "TPE1", 3, 0, 'M'), new byte[12]);
        // The predicate gets the major version and the four id characters. Keeping version-4
        // frames that start with T skips APIC, and TPE1 is found only if APIC's synchsafe size of
        // 130 is read correctly. The 12 zero bytes after it end the frame list.
        List<Id3Frame> f = h.readId3Tag(new ExtractorInput(t), (v, a, b, c, d) -> v == 4 && a == 'T').entries;
        assertEquals(1, f.size());
        assertEquals("M", f.get(0).value);
        // A header cut to 9 of its 10 bytes gives null.
        assertNull(h.readId3Tag(new ExtractorInput(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 0}), null));
        ExtractorInput audio = new ExtractorInput(new byte[20]);
        // Input without the ID3 mark gives null, and the peek position is put back to 0.
        assertNull(h.readId3Tag(audio, null));
        assertEquals(0, audio.peekPosition);
    }

    @Test
    public void storedState() {
        StateHolder h = new StateHolder(0, 0);
        assertSame(UninitializedState.INSTANCE, h.getState());
        DataState d1 = new DataState("a", 1), d2 = new DataState("c", 2);
        // A DataState whose number equals the stored one's does not replace it, while a larger
        // number (2 after 1) does.
        h.updateState(d1);
        h.updateState(new DataState("b", 1));
        assertSame(d1, h.getState());
        h.updateState(d2);
        assertSame(d2, h.getState());
    }

    @Test
    public void stateRules() {
        StateHolder h = new StateHolder(0, 0);
        FinalState f = new FinalState(null);
        // The read error is replaced by the FinalState, but once the FinalState is stored, later
        // updates leave it in place.
        h.updateState(new ReadErrorState(null));
        h.updateState(f);
        h.updateState(new DataState("x", 9));
        assertSame(f, h.getState());
        StateHolder g = new StateHolder(0, 0), k = new StateHolder(0, 0);
        g.updateState(null);
        assertNull(g.getState());
        // A StoreState subtype the holder does not know is stored, but the next update made from
        // it throws NoBranchMatchedException.
        k.updateState(new StoreState() { });
        assertThrows(NoBranchMatchedException.class, () -> k.updateState(f));
    }

    @Test
    public void fontStyle() {
        StateHolder h = new StateHolder(0, (Object) null);
        FontFileInfo f = new FontFileInfo(700, true);
        assertTrue(h.getWeight(f) == 700 && h.isItalic(f));
    }
}
