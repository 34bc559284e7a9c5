/*
 * Owns one PendingRequest and completes it exactly once, either with a result or with an
 * exception.
 */
package tasks;

import request.PendingRequest;

public final class TaskSource {
    public final PendingRequest task = new PendingRequest();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }
}
