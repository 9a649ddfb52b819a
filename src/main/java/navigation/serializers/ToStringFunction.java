package navigation.serializers;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that returns its argument's toString(). Every kind, including the default branch, does
 * the same, so the four shared instances behave identically. A null argument throws
 * NullPointerException, because toString is called on it directly.
 */
public final class ToStringFunction implements Function1 {
    public static final ToStringFunction ordinalZero = new ToStringFunction(0);
    public static final ToStringFunction ordinalOne = new ToStringFunction(1);
    public static final ToStringFunction ordinalTwo = new ToStringFunction(2);
    public static final ToStringFunction ordinalThree = new ToStringFunction(3);
    public final int kind;

    public ToStringFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return obj.toString();
            case 1:
                return obj.toString();
            case 2:
                return obj.toString();
            default:
                return obj.toString();
        }
    }
}
