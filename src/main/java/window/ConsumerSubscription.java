/*
 * Stores a removal method with its target and listener; unsubscribe invokes it reflectively, so
 * anything the method throws arrives wrapped in InvocationTargetException.
 */
package window;

import java.lang.reflect.Method;

public final class ConsumerSubscription {
    public final Method remove;
    public final Object obj;
    public final Object listener;

    public ConsumerSubscription(Method remove, Object obj, Object listener) {
        this.remove = remove;
        this.obj = obj;
        this.listener = listener;
    }

    public void unsubscribe() throws ReflectiveOperationException {
        remove.invoke(obj, listener);
    }
}
