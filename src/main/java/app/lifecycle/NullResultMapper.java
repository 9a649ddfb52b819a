/*
 * Shared stateless function that ignores its argument and always returns null; INSTANCE is the
 * single reusable object.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function1;

public final class NullResultMapper implements Function1 {

    public static final NullResultMapper INSTANCE = new NullResultMapper();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        return null;
    }
}
