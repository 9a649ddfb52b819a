/*
 * A shared three-argument function that ignores its arguments and always returns null.
 */
package app.timed;

import kotlin.jvm.functions.Function3;

public final class NoOpFunction3 implements Function3 {
    public static final NoOpFunction3 INSTANCE = new NoOpFunction3();

    @Override
    public final Object invoke(Object t1, Object t2, Object t3) {
        return null;
    }
}
