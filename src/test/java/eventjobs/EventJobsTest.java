/*
 * Robolectric tests for three job families: app event sessions grouped in a kind 19 StateHolder,
 * purchase history logging through TaskRunnable kind 13 for V2 and V5 billing clients, and login
 * result handling through kinds 16 and 17 for web and native handlers. Each test builds its own
 * inputs and checks the outcome only through assertions.
 */
package eventjobs;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import app.support.StateHolder;
import billing.ClientWrapper;
import core.*;
import firebase.dispatch.TaskRunnable;
import guard.CrashGuard;
import iap.*;
import java.util.*;
import login.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import purchases.BillingClient;

@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppIdPair b = new AppIdPair("t", "b");

    /**
     * Builds a kind 19 holder after storing the attribution id in global settings, then adds the
     * same persisted events twice: key a has two events and b has one, so 3 doubled gives the 6
     * that appEventSessions expects.
     */
    private StateHolder sessions(String attributionId) {
        sdk.Sdk.initialize(app);
        android.provider.Settings.Global.putString(app.getContentResolver(), "attribution_id", attributionId);
        PersistedEvents p = new PersistedEvents();
        p.events.put(new AppIdPair("t", "a"), List.of(new AppEvent("x"), new AppEvent("y")));
        p.events.put(b, List.of(new AppEvent("z")));
        StateHolder h = new StateHolder(19, 0);
        h.addPersistedEvents(p);
        h.addPersistedEvents(p);
        return h;
    }

    @Test
    public void appEventSessions() {
        // Without an attribution id the holder is expected to have no session keys at all, even
        // though events were added.
        StateHolder none = sessions(null);
        assertTrue(none.getKeys().isEmpty());
        StateHolder h = sessions("attr");
        assertEquals(6, h.getTotalSize());
        assertEquals(Set.of(new AppIdPair("t", "a"), b), h.getKeys());
        SessionEventsState s = h.getOrCreateSession(new AppIdPair("t", "a"));
        assertEquals("attr", s.attributionIds.attributionId());
        // The anonymous id is expected to match the anonymous_id value in the events_logger
        // preferences, and both sessions are expected to share it.
        assertEquals(app.getSharedPreferences("events_logger", 0).getString("anonymous_id", ""), s.anonymousId);
        assertEquals(s.anonymousId, h.getOrCreateSession(b).anonymousId);
        // Handling a throwable for session a is expected to drop its four events, leaving only b's
        // two.
        CrashGuard.handleThrowable(s, null);
        assertEquals(2, h.getTotalSize());
    }

    // Marks PurchaseLogger last; no other test runs kind 13.
    @Test
    public void purchaseHistory() throws Exception {
        List<String> logged = PurchaseLogger.INSTANCE.logged;
        // logged belongs to a shared singleton, so it is cleared before entries are counted.
        logged.clear();
        BillingClient store = new BillingClient();
        TaskRunnable v2 = new TaskRunnable(new ClientWrapper(new BillingClientV2(store)), ClientVersion.V2, app, 13);
        TaskRunnable v5 = new TaskRunnable(new ClientWrapper(new BillingClientV5(store)), ClientVersion.V5, app, 13);
        store.records.put("subs", List.of("s1"));
        v2.run();
        v5.run();
        // Both client versions read the same store, and each logs its single subs record as
        // type:id, giving two identical entries.
        assertEquals(List.of("subs:s1", "subs:s1"), logged);
        // A task with no client and a repeated V2 run are both expected to add nothing, so the
        // count stays at two.
        new TaskRunnable(null, ClientVersion.V2, app, 13).run();
        v2.run();
        assertEquals(2, logged.size());
    }

    @Test
    public void loginResults() {
        LoginRequest r = new LoginRequest();
        Bundle ok = new Bundle();
        Bundle failed = new Bundle();
        failed.putString("error", "denied");
        WebLoginHandler web = new WebLoginHandler();
        // An empty bundle counts as success and is expected to be handed on as the very same
        // object.
        new TaskRunnable(web, r, ok, 16).run();
        assertSame(ok, web.result);
        // Adding an error string turns the same flow into a failure: result is cleared and the
        // string becomes the exception message.
        new TaskRunnable(web, r, failed, 16).run();
        assertNull(web.result);
        assertEquals("denied", web.error.getMessage());
        NativeLoginHandler nat = new NativeLoginHandler();
        new TaskRunnable(nat, r, ok, 17).run();
        assertSame(ok, nat.result);
        new TaskRunnable(nat, r, failed, 17).run();
        // The native handler reports a failure as three strings, error type, message and code, and
        // leaves the absent ones null.
        assertArrayEquals(new String[]{null, "denied", null}, nat.error);
        // Adding error_code 190 and error_type OAuth fills the other two slots, with the code as
        // the text 190.
        failed.putInt("error_code", 190);
        failed.putString("error_type", "OAuth");
        new TaskRunnable(nat, r, failed, 17).run();
        assertArrayEquals(new String[]{"OAuth", "denied", "190"}, nat.error);
    }
}
