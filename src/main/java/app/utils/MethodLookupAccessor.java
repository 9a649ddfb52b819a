/*
 * Final MethodLookup subclass that passes the class to the parent constructor, which may throw
 * NoSuchMethodException.
 */
package app.utils;

public final class MethodLookupAccessor extends MethodLookup {
    public static final int $stable;

    static {
        $stable = 0;
    }

    public MethodLookupAccessor(Class<?> cls) throws NoSuchMethodException {
        super(cls);
    }
}
