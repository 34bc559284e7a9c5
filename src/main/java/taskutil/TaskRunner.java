/*
 * call runs the Callable on the executor and completes a fresh TaskSource with its value or with
 * the exception it threw. await registers a StateHolder built on the task as a listener and blocks
 * on the CountDownLatch in that holder's target. After the latch is released it wraps any task
 * exception in ExecutionException, and otherwise returns the result.
 */
package taskutil;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import app.support.StateHolder;
import request.PendingRequest;
import tasks.TaskSource;

public final class TaskRunner {
    public static Object await(PendingRequest task) throws ExecutionException, InterruptedException {
        StateHolder latch = new StateHolder(task);
        task.addListener(latch);
        ((CountDownLatch) latch.target).await();
        if (task.exception != null) {
            throw new ExecutionException(task.exception);
        }
        return task.result;
    }

    public static PendingRequest call(Callable<?> callable, Executor executor) {
        TaskSource source = new TaskSource();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.task;
    }
}
