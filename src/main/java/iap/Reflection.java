/*
 * Invokes a reflected method on an object after casting it to the given class, passing the
 * arguments through.
 */
package iap;

import java.lang.reflect.Method;

public final class Reflection {
    public static Object invokeMethod(Class<?> cls, Method method, Object obj, Object... args)
            throws ReflectiveOperationException {
        // The cast throws ClassCastException before the call if obj is not an instance of cls.
        return method.invoke(cls.cast(obj), args);
    }
}
