/*
 * Shared Function1 that returns any value's toString() text; a null argument throws
 * NullPointerException at the call.
 */
package navigation;

import kotlin.jvm.functions.Function1;

public final class ToStringMapper implements Function1 {
    public static final ToStringMapper INSTANCE;

    @Override
    public final Object invoke(Object value) {
        return value.toString();
    }

    static {
        ToStringMapper instance = new ToStringMapper();
        INSTANCE = instance;
    }
}
