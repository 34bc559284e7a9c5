/*
 * Runs session-side jobs through TaskRunnable and checks where each one leaves its result: on the
 * MediaSession and its listener, on an output stream, in a frame list, in key events sent out, or
 * on the engine message channel. Each test wires its own client, listener or channel handler
 * first, because the jobs report through them rather than by return value.
 */
package sessionjobs;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import firebase.dispatch.TaskRunnable;
import input.KeyResponder;
import io.flutter.plugin.common.MessageChannel;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import render.FrameScheduler;
import render.FrameTask;
import render.KeyCodes;
import session.*;
import web.ReplyHandler;
import web.WebClientApi;
import web.WebClientBridge;

@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {
    @Test
    public void setupRegistersTransportAndMovesOn() {
        MediaSession session = new MediaSession();
        session.pendingTracks.add(2);
        SessionListener listener = new SessionListener(session);
        SessionClient client = new SessionClient();
        client.listener = listener;
        TransportInfo transport = new TransportInfo();

        // A response for track 1 with a transport keeps the session id and stores the transport
        // under 1. The next pending track, 2, becomes the one being set up.
        new TaskRunnable(new SetupCallback(client), "s1", new SetupResponse(transport, 1), 7).run();
        assertEquals("s1", listener.sessionId);
        assertSame(transport, session.connection.tracks.entries.get(1));
        assertTrue(session.hasTransport);
        assertEquals(Integer.valueOf(2), session.settingUpTrack);

        // This is cleared so the next step can show that a null transport does not set it again.
        session.hasTransport = false;
        // A response without a transport stores nothing for track 2. With the only pending track
        // already taken, it marks the session set up.
        new TaskRunnable(new SetupCallback(client), "s2", new SetupResponse(null, 2), 7).run();
        assertEquals("s2", listener.sessionId);
        assertFalse(session.connection.tracks.entries.containsKey(2));
        assertFalse(session.hasTransport);
        assertTrue(session.setUp);
    }

    @Test
    public void messageIsWrittenAndWriteFailureReported() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        SessionClient client = new SessionClient();
        SessionListener listener = new SessionListener(new MediaSession());
        client.listener = listener;
        // The bytes reach the stream unchanged.
        new TaskRunnable(new MessageSender(out, client), new byte[]{1, 2, 3}, null, 8).run();
        assertArrayEquals(new byte[]{1, 2, 3}, out.toByteArray());

        OutputStream failing = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("broken pipe");
            }
        };
        // The IOException does not escape run(); it lands on the listener as sendError.
        new TaskRunnable(new MessageSender(failing, client), new byte[]{1}, null, 8).run();
        assertEquals("broken pipe", listener.sendError.getMessage());
    }

    @Test
    public void frameTaskIsExecuted() {
        List<String> frames = new ArrayList<>();
        // The frame task's runnable runs once inside run(), with no looper step needed.
        new TaskRunnable(new FrameScheduler(), new FrameTask(() -> frames.add("drawn")), null, 11).run();
        assertEquals(List.of("drawn"), frames);
    }

    @Test
    public void keyUpIsSynthesizedAtTheEventTime() {
        List<long[]> sent = new ArrayList<>();
        KeyResponder responder = new KeyResponder(sent::add);
        // This records a press of physical 0x70004 with logical 0x61 at time 10 and sends one
        // event, so the release checked below is the second send.
        responder.synthesizeEvent(true, 0x70004L, 0x61L, 10);
        KeyEvent event = new KeyEvent(10, 25, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0);

        // The release carries the KeyEvent's event time 25, not its down time 10, and removes the
        // key from pressedKeys.
        new TaskRunnable(responder, new KeyCodes(0x70004L, 0x61L), event, 19).run();
        assertTrue(responder.pressedKeys.isEmpty());
        assertArrayEquals(new long[]{0, 0x70004L, 0x61L, 25}, sent.get(1));
    }

    @Test
    public void webRequestReachesDartSideAndReplyComesBack() {
        MessageChannel channel = new MessageChannel();
        List<Object> received = new ArrayList<>();
        // The handler plays the Dart side: it keeps each message and its reply callback instead of
        // answering.
        channel.handler = (message, reply) -> {
            received.add(message);
            received.add(reply);
        };
        WebClientBridge bridge = new WebClientBridge(new WebClientApi(channel));
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        WebResourceRequest request = new WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse("https://example.org/a"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Map.of(); }
        };
        new TaskRunnable(bridge, view, request, 24).run();
        Object[] args = (Object[]) received.get(0);
        // The message is the argument array bridge, view, request, in that order.
        assertArrayEquals(new Object[]{bridge, view, request}, args);
        ReplyHandler handler = (ReplyHandler) received.get(1);
        // Answering through the callback stores the reply on the ReplyHandler.
        handler.accept("loaded");
        assertEquals("loaded", handler.reply);
    }
}
