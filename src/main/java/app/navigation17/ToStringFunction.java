/*
 * Single-argument function that returns its argument's toString(). There are four shared instances
 * with indexes 0 to 3, but every switch branch, including the default, does the same thing, so the
 * index never changes the result.
 */
package app.navigation17;

import kotlin.jvm.functions.Function1;

public final class ToStringFunction implements Function1<Object, Object> {
    public static final ToStringFunction IDENTITY_A = new ToStringFunction(0);
    public static final ToStringFunction IDENTITY_B = new ToStringFunction(1);
    public static final ToStringFunction IDENTITY_C = new ToStringFunction(2);
    public static final ToStringFunction IDENTITY_D = new ToStringFunction(3);
    public final int index;

    public ToStringFunction(int i) {
        this.index = i;
    }

    /**
     * A null argument throws NullPointerException in every branch.
     */
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return obj.toString();
            case 1:
                return obj.toString();
            case 2:
                return obj.toString();
            case 3:
                return obj.toString();
            default:
                return obj.toString();
        }
    }
}
