/*
 * Answers a dynamic proxy's calls by method name alone. A value of the wrong type fails Class.cast
 * with ClassCastException before the callback runs. equals and hashCode use the proxy's identity,
 * which lets List.remove find the same proxy when unsubscribing. toString names the callback, and
 * any other method throws UnsupportedOperationException.
 */
package window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import callbacks.Callback;
import types.ClassRef;

/** accept casts the value to the listener's class and hands it on. */
public final class ConsumerHandler implements InvocationHandler {
    public final ClassRef type;
    public final Callback callback;

    public ConsumerHandler(ClassRef type, Callback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "accept":
                callback.onValue(type.type.cast(args[0]));
                return null;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "Consumer " + callback;
            default:
                throw new UnsupportedOperationException(method.getName());
        }
    }
}
