/*
 * Plain JUnit tests of StateHolder and its helpers: loading a stored value or failure through a
 * kind 18 ConfigLoader task, binding a SettingsSource, construct-only holders, TaskRunner.await
 * across threads, proxy-based subscription to an extension, and markInactive waiting for a
 * worker's lock.
 */
package holderjobs;

import static org.junit.Assert.*;

import android.app.Activity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;

import org.junit.Test;

import app.support.StateHolder;
import common.BoundSource;
import common.Worker;
import config.*;
import request.PendingRequest;
import support.ResultHelper;
import tasks.TaskSource;
import taskutil.TaskRunner;

public class HolderJobsTest {
    /** Stands in for the device's window extension. */
    public static class Extension {
        public final List<Consumer> listeners = new ArrayList<>();

        public void addWindowLayoutInfoListener(Activity activity, Consumer listener) {
            listeners.add(listener);
        }

        public void removeWindowLayoutInfoListener(Consumer listener) {
            listeners.remove(listener);
        }
    }

    @Test
    public void instanceLoadHandsStoredValueOrThrowsFailure() {
        StateHolder holder = new StateHolder(21, 0);
        // A new kind 21 holder is expected to start with nothing stored.
        assertNull(holder.get());
        holder.i("loaded");
        Runnable task = new firebase.dispatch.TaskRunnable(new ConfigLoader(new ConfigRegistry(holder)), null, null, 18);
        task.run();
        // The run is expected to pass the stored value to ResultHelper.accept, which records it in
        // accepted.
        assertEquals("loaded", ResultHelper.accepted);
        IOException failure = new IOException();
        // Once a checked IOException is stored, the same task is expected to throw that very
        // instance, which is how ResultHelper.accept raises any Throwable.
        holder.i(failure);
        try {
            task.run();
            fail();
        } catch (Exception e) {
            assertSame(failure, e);
        }
        // accepted keeps the earlier value because accept raises before it assigns.
        assertEquals("loaded", ResultHelper.accepted);
    }

    @Test
    public void settingsSourceIsBoundWithDefaultStrategy() {
        settings.SettingsSource source = new settings.SettingsSource();
        // A holder built from a SettingsSource alone is expected to yield a BoundSource that pairs
        // the source with Strategies.DEFAULT.
        BoundSource bound = (BoundSource) new StateHolder(source).get();
        assertSame(source, bound.source);
        assertSame(common.Strategies.DEFAULT, bound.strategy);
    }

    @Test
    public void constructOnlyKinds() throws Exception {
        // The target of a kind 9 holder is expected to be an ObjectPool with capacity 5.
        assertEquals(5, ((pool.ObjectPool) new StateHolder(9).target).capacity);
        // listeners is private, so canAccess is false at first; a holder built on the Field is
        // expected to report kind 27 and make it readable, so get returns the empty list.
        Field field = PendingRequest.class.getDeclaredField("listeners");
        assertFalse(field.canAccess(new PendingRequest()));
        assertEquals(27, new StateHolder(field, 0).kind);
        assertEquals(List.of(), field.get(new PendingRequest()));
        widget.PopupHost host = new widget.PopupHost();
        assertSame(host, new StateHolder(host).target);
    }

    @Test
    public void awaitReturnsResultSetFromAnotherThreadOrThrows() throws Exception {
        TaskSource source = new TaskSource();
        // setResult runs on another thread, so await has to block on the latch until completion
        // instead of reading the result at once.
        new Thread(() -> source.setResult(7)).start();
        assertEquals(7, TaskRunner.await(source.task));
        TaskSource failing = new TaskSource();
        Exception error = new IOException();
        // A failure is expected to reach the caller as an ExecutionException whose cause is the
        // very exception that was set.
        new Thread(() -> failing.setException(error)).start();
        try {
            TaskRunner.await(failing.task);
            fail();
        } catch (ExecutionException e) {
            assertSame(error, e.getCause());
        }
        // call runs the lambda on the executor's thread, and await blocks until it completes, then
        // returns v.
        assertEquals("v", TaskRunner.await(TaskRunner.call(() -> "v", Executors.newSingleThreadExecutor())));
    }

    @Test
    public void subscribeDeliversValuesUntilRemoved() throws Exception {
        Extension extension = new Extension();
        List<Object> got = new ArrayList<>();
        StateHolder holder = new StateHolder(getClass().getClassLoader());
        // subscribe is expected to register a proxy Consumer through the extension's add method
        // and to return a subscription that removes it.
        window.ConsumerSubscription sub = holder.subscribe(extension, new types.ClassRef(String.class), null, got::add);
        Consumer listener = extension.listeners.get(0);
        listener.accept("layout");
        assertEquals(List.of("layout"), got);
        // An Integer fails the String cast in ConsumerHandler, and because the exception is
        // unchecked it passes through the proxy unchanged.
        assertThrows(ClassCastException.class, () -> listener.accept(3));
        sub.unsubscribe();
        // Removal finds the listener because the proxy's equals compares by identity, matching the
        // instance that was added.
        assertTrue(extension.listeners.isEmpty());
        // A target without the extension's add method is expected to make subscribe throw
        // NoSuchMethodException.
        assertThrows(NoSuchMethodException.class, () -> holder.subscribe(new Object(), null, null, null));
    }

    @Test
    public void markInactiveWaitsForWorkerLock() throws Exception {
        Worker worker = new Worker();
        Thread thread = new Thread(() -> new StateHolder(0, worker).markInactive());
        // While this thread holds worker.lock, the other thread's markInactive cannot finish, so
        // after waiting up to 100 ms the worker still reads active.
        synchronized (worker.lock) {
            thread.start();
            thread.join(100);
            assertTrue(worker.active);
        }
        // Releasing the lock lets markInactive finish, and active then turns false.
        thread.join();
        assertFalse(worker.active);
    }
}
