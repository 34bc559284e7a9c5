/*
 * Runs two StateHolder jobs under Robolectric that pass work on to a platform or engine object:
 * code point checks answered by FlutterJNI, and input buffers queued into a started MediaCodec.
 * Each test wraps its own object in a new holder, calls the holder, then asserts what the wrapped
 * object reports.
 */
package mediajobs;

import static org.junit.Assert.*;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import app.support.StateHolder;
import decoder.CryptoData;
import io.flutter.embedding.engine.FlutterJNI;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaJobsRoboTest {
    @Test
    public void emoji() {
        StateHolder h = new StateHolder(3, new FlutterJNI());
        assertTrue(h.isEmoji(0x1F600) && h.isVariationSelector(0xFE0F));
        assertFalse(h.isEmoji('A') || h.isVariationSelector('A'));
        assertTrue(StateHolder.isKeycapBase('#') && StateHolder.isKeycapBase('*') && StateHolder.isKeycapBase('9'));
        assertFalse(StateHolder.isKeycapBase('A'));
    }

    @Test
    public void codecBuffers() throws Exception {
        // The codec is configured and started first, because MediaCodec hands out input buffers
        // only while it is executing.
        MediaCodec c = MediaCodec.createDecoderByType("audio/raw");
        c.configure(MediaFormat.createAudioFormat("audio/raw", 8000, 1), null, null, 0);
        c.start();
        StateHolder h = new StateHolder(3, c);
        int i = c.dequeueInputBuffer(0);
        c.getInputBuffer(i).put(new byte[] {1, 2, 3});
        // The arguments are index, size 3, flags 1 and time 1234 µs; the output checks below show
        // each one reaching the codec unchanged.
        h.queueInputBuffer(i, 3, 1, 1234L);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Robolectric's codec reports the format change before the first buffer, so the queued
        // bytes come out at index 0 on the second dequeue.
        assertEquals(MediaCodec.INFO_OUTPUT_FORMAT_CHANGED, c.dequeueOutputBuffer(info, 0));
        assertEquals(0, c.dequeueOutputBuffer(info, 0));
        assertEquals(1234L, info.presentationTimeUs);
        assertEquals(3, info.size);
        assertEquals(1, info.flags);
        // Robolectric takes these two as no-ops.
        h.queueSecureInputBuffer(c.dequeueInputBuffer(0), new CryptoData(), 5L, 0);
        h.setParameters(new Bundle());
    }
}
