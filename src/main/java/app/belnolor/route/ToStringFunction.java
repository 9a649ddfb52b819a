/*
 * Kotlin function that returns the argument's toString().
 */
package app.belnolor.route;

import kotlin.jvm.functions.Function1;

public final class ToStringFunction implements Function1 {
    public static final ToStringFunction TO_STRING = new ToStringFunction(0);
    public static final ToStringFunction TO_STRING_ALT = new ToStringFunction(1);
    public final int id;

    public ToStringFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches call obj.toString(), so a null argument throws NullPointerException for
        // either id.
        switch (this.id) {
            case 0:
                return obj.toString();
            default:
                return obj.toString();
        }
    }
}
