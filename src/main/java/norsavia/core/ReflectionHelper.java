package norsavia.core;

import java.lang.reflect.Method;

/**
 * Calls a public method by name through reflection. A missing method or a failed call yields null
 * instead of an exception.
 */
public final class ReflectionHelper {

    public static Object invokeMethod(Object target, String name, Class<?>[] parameterTypes, Object... args) {
        try {
            Method method = target.getClass().getMethod(name, parameterTypes);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (Exception e) {
            return null;
        }
    }

    public static Object invoke(Object target, String name, Class<?>[] parameterTypes, Object... args) {
        return invokeMethod(target, name, parameterTypes, args);
    }
}
