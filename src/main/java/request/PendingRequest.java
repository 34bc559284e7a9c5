/*
 * Completion state is set under the object's monitor, so exactly one complete call succeeds and
 * any later call throws IllegalStateException. addListener checks the flag under the same monitor
 * but notifies outside it. A listener must implement both SuccessListener and FailureListener,
 * because notify chooses onFailure only when the stored exception is non-null.
 */
package request;

import java.util.ArrayList;
import java.util.List;

import tasks.FailureListener;
import tasks.SuccessListener;

/**
 * A task that a TaskSource completes once, with a result or an exception; each listener hears of
 * it on completion, or at once when added after it.
 */
public final class PendingRequest {
    public boolean complete;
    public Object result;
    public Exception exception;
    private final List<Object> listeners = new ArrayList<>();

    public <T extends SuccessListener & FailureListener> void addListener(T listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        notify(listener);
    }

    public void complete(Object value, Exception error) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
        }
        for (Object listener : listeners) {
            notify(listener);
        }
    }

    private void notify(Object listener) {
        // A null error counts as success even when the value is also null, so onSuccess then
        // receives null.
        if (exception == null) {
            ((SuccessListener) listener).onSuccess(result);
        } else {
            ((FailureListener) listener).onFailure(exception);
        }
    }
}
