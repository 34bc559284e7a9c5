/*
 * Checks UI jobs whose effects show up on real Robolectric views and on the main looper's clock: a
 * biometric help text that resets after a delay, a cascading popup that opens a submenu on hover,
 * transition ends that complete an operation, and null checks plus screen bounds in transition
 * tasks. Timing tests advance the looper by exact milliseconds, so the asserted delays are the
 * ones the jobs post.
 */
package uijobs;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.*;
import app.support.*;
import biometric.*;
import collections.ElementMap;
import firebase.dispatch.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UiJobsTest {
    /**
     * idleFor runs the main-looper posts that fall due within the given time.
     */
    private final ShadowLooper looper = shadowOf(getMainLooper());
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void helpTextResetsAfterLatestUpdate() {
        TextView help = new TextView(activity);
        BiometricFragment fragment = new BiometricFragment();
        // With no dialog the message is not shown, yet helpMessage is still cleared.
        fragment.viewModel.setHelpMessage("Early");
        assertNull(fragment.viewModel.helpMessage);
        fragment.dialog = new FingerprintDialog(help, "Touch");
        fragment.viewModel.setHelpMessage("Move");
        assertEquals("Move", help.getText().toString());
        assertNull(fragment.viewModel.helpMessage);
        // Move at 0 would reset at 2000, but Again at 1500 moves the reset to 3500. At 3499 the
        // text is still Again, and at 3500 it returns to Touch.
        looper.idleFor(1500, MILLISECONDS);
        fragment.viewModel.setHelpMessage("Again");
        looper.idleFor(1999, MILLISECONDS);
        assertEquals("Again", help.getText().toString());
        looper.idleFor(1, MILLISECONDS);
        assertEquals("Touch", help.getText().toString());
    }

    @Test
    public void hoverOpensSubmenuAfterDelay() {
        View anchor = new View(activity);
        activity.setContentView(anchor);
        CascadingPopup popup = new CascadingPopup(anchor);
        MenuBuilder first = new MenuBuilder();
        MenuBuilder sub = new MenuBuilder();
        popup.showMenu(first);
        popup.showMenu(new MenuBuilder());
        // This is the window that opening a submenu of the first menu must close.
        var second = popup.showingMenus.get(1).window;
        StateHolder holder = new StateHolder(0, popup);
        MenuItemImpl item = new MenuItemImpl(sub);
        holder.onItemHoverEnter(first, item);
        holder.onItemHoverExit(first, null);
        holder.onItemHoverEnter(first, item);
        // Hovering a menu that is not showing drops the open queued by the hover before it, so
        // after 1000 ms second still shows.
        holder.onItemHoverEnter(new MenuBuilder(), item);
        looper.idleFor(1000, MILLISECONDS);
        assertTrue(second.isShowing());
        holder.onItemHoverEnter(first, item);
        // The open is queued on the popup's handler with first as token and fires 200 ms after the
        // hover. At 199 ms it is pending, and at 200 ms second closes and sub opens in its place.
        looper.idleFor(199, MILLISECONDS);
        assertTrue(popup.handler.hasMessages(0, first) && second.isShowing());
        looper.idleFor(1, MILLISECONDS);
        assertFalse(second.isShowing());
        assertEquals(2, popup.showingMenus.size());
        assertSame(sub, popup.showingMenus.get(1).owner);
        assertTrue(popup.showingMenus.get(1).window.isShowing());
    }

    @Test
    public void endTransitionCompletesEffect() {
        FrameLayout container = new FrameLayout(activity);
        View view = new View(activity);
        container.addView(view);
        // startViewTransition keeps the removed view attached until the transition ends.
        container.startViewTransition(view);
        container.removeView(view);
        var operation = new TransitionOperation(new FragmentRecord());
        var a = new AnimationEffect(new AnimationInfo(operation));
        var b = new AnimationEffect(new AnimationInfo(operation));
        operation.effects.add(a);
        operation.effects.add(b);
        // Ending the first effect's transition detaches the view, but the operation completes only
        // after its second effect ends too.
        new TaskRunnable(container, view, a, 0).run();
        assertNull(view.getParent());
        assertFalse(operation.complete);
        new TaskRunnable(container, view, b, 0).run();
        assertTrue(operation.complete);
    }

    @Test
    public void checksAndBoundsOnScreen() {
        var in = new TransitionOperation(new FragmentRecord());
        var none = new TransitionOperation(null);
        var effect = new TransitionEffect(new ElementMap());
        // With every value present the run passes. Each check after it nulls one value and expects
        // the NullPointerException message to end with that value's name.
        new TaskRunnable(in, in, effect, 1).run();
        assertNpe("this$0", in, in, null, 1);
        assertNpe("inFragment", none, in, effect, 1);
        assertNpe("outFragment", in, none, effect, 1);
        assertNpe("sharedElements", in, in, new TransitionEffect(null), 1);
        assertNpe("$lastInEpicenterRect", new ViewTransitionImpl(), null, null, 2);
        FrameLayout parent = new FrameLayout(activity);
        View view = new View(activity);
        parent.addView(view);
        activity.setContentView(parent);
        // This lets the activity lay out the parent before the view is placed at 10,20 to 110,70.
        looper.idle();
        view.layout(10, 20, 110, 70);
        Rect rect = new Rect();
        new TaskRunnable(new ViewTransitionImpl(), view, rect, 2).run();
        int[] at = new int[2];
        parent.getLocationOnScreen(at);
        // The rect gets the view's box in screen coordinates: the parent's screen offset plus 10,
        // 20, 110, 70.
        assertEquals(new Rect(at[0] + 10, at[1] + 20, at[0] + 110, at[1] + 70), rect);
    }

    /**
     * Runs the task and requires a NullPointerException whose message ends with name.
     */
    private static void assertNpe(String name, Object a1, Object a2, Object a3, int kind) {
        assertTrue(assertThrows(NullPointerException.class,
                () -> new TaskRunnable(a1, a2, a3, kind).run()).getMessage().endsWith(name));
    }
}
