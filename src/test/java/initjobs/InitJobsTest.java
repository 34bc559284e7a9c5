/*
 * Runs TaskRunnable kinds 20, 21 and 22 through a helper that returns the TaskSource's outcome,
 * and drives a SignalGenerator and an AdOverlay through StateHolder; each test checks the values
 * the job produced.
 */
package initjobs;

import static org.junit.Assert.*;

import app.AppHandle;
import app.support.StateHolder;
import com.google.android.gms.internal.ads.hh;
import config.*;
import firebase.dispatch.TaskRunnable;
import java.util.*;
import org.junit.Test;
import signals.SignalGenerator;
import tasks.TaskSource;

public class InitJobsTest {
    private final AppHandle app = new AppHandle("main", new app.AppOptions("id"), false);

    private Object run(Object a1, Object a2, int kind) {
        TaskSource source = new TaskSource();
        new TaskRunnable(a1, a2, source, kind).run();
        // An exception takes precedence over a result, so a failure comes back as the returned
        // object and tests check it with instanceof.
        return source.task.exception != null ? source.task.exception : source.task.result;
    }

    @Test
    public void initializeResponse() {
        // Registering the auth constant function before the run lets pluginConstants include its
        // output, main! for the app named main.
        io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry.register("auth", a -> a.name + "!");
        bindings.InitializeResponse r = (bindings.InitializeResponse) run(new bindings.CorePlugin(), app, 20);
        assertEquals("main", r.name);
        assertEquals("id", r.options.appId);
        assertFalse(r.dataCollectionEnabled);
        assertEquals(Map.of("auth", "main!"), r.pluginConstants);
        // After the app is deleted, the same run is expected to fail with IllegalStateException.
        app.delete();
        assertTrue(run(new bindings.CorePlugin(), app, 20) instanceof IllegalStateException);
    }

    @Test
    public void remoteConfigValues() {
        // Runnable::run makes the component run submitted work inline on the test thread.
        ConfigComponent component = new ConfigComponent(Runnable::run);
        app.components.put(ConfigComponent.class, component);
        ConfigInstance config = component.getDefault();
        config.defaults.put("a", "1");
        config.defaults.put("b", "2");
        // b has both a default and an activated value, and the activated 3 is expected to win with
        // source remote, while a keeps its default.
        config.activated.put("b", "3");
        Map r = (Map) run(new remote.ConfigPlugin(), app, 21);
        assertEquals(60L, r.get("fetchTimeout"));
        assertEquals(Map.of("a", Map.of("value", "1", "source", "default"),
                "b", Map.of("value", "3", "source", "remote")), r.get("parameters"));
    }

    @Test
    public void customSignals() {
        int[] ran = {0};
        // The executor counts each submission and then runs it inline, so the test can check that
        // exactly one task was submitted.
        ConfigInstance config = new ConfigInstance(r -> { ran[0]++; r.run(); });
        config.customSignals.put("n", "x");
        // Values are expected back as strings, 5L as 5 and 1.5 as 1.5, while the boolean b is
        // dropped and the null n removes the existing x.
        Map<String, Object> in = new HashMap<>(Map.of("s", "v", "l", 5L, "i", 7, "d", 1.5, "b", true));
        in.put("n", null);
        assertNull(run(in, config, 22));
        assertEquals(1, ran[0]);
        assertEquals(Map.of("s", "v", "l", "5", "i", "7", "d", "1.5"), config.customSignals);
    }

    @Test
    public void adSignals() {
        SignalGenerator gen = new SignalGenerator();
        StateHolder holder = new StateHolder(0, gen);
        var events = gen.eventReporter.events;
        hh.n9.value = false;
        holder.i(null);
        holder.q(new RuntimeException("off"));
        assertEquals(1, events.size());
        hh.n9.value = true;
        hh.o9.value = 2;
        for (int n = 0; n < 3; n++) {
            holder.q(new RuntimeException("boom"));
        }
        assertEquals(2, gen.webViewStarts);
        assertEquals("boom", events.get(3).get("sgf_reason"));
        holder.i(null);
        assertEquals("sgs", events.get(4).get("action"));
        assertTrue(gen.webViewInitialized.get());
        gen.retryCount.set(0);
        holder.q(new RuntimeException("late"));
        assertEquals(2, gen.webViewStarts);
    }

    @Test
    public void overlayNotifiesListener() {
        overlay.AdOverlay o = new overlay.AdOverlay();
        StateHolder holder = new StateHolder(0, o);
        holder.u("a", 1, "b", true);
        int[] calls = {0};
        // The listener is attached only after the first call, so only the second call can be
        // counted and calls ends at 1.
        o.listener = () -> calls[0]++;
        holder.u("a", 1, "b", true);
        assertEquals(1, calls[0]);
    }
}
