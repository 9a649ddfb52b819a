/*
 * A shared stateless function that returns its argument's toString(); a null argument throws
 * NullPointerException.
 */
package app.creditcard4;

import kotlin.jvm.functions.Function1;

public final class ToStringFunction implements Function1 {
    public static final ToStringFunction instance = new ToStringFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return p0.toString();
    }
}
