/*
 * Wraps toString as a Kotlin one-argument function, with eight shared instances that differ only
 * by an integer index. invoke switches on that index, but every branch returns the argument's
 * toString, so all eight instances give the same result for the same input.
 */
package app.navigation6;

import kotlin.jvm.functions.Function1;

public final class ToStringFunction implements Function1 {

    /**
     * The index picks a switch branch in invoke, and any value outside 0 to 6 falls into the
     * default branch.
     */
    public final int index;
    public static final ToStringFunction TO_STRING_2 = new ToStringFunction(2);
    public static final ToStringFunction TO_STRING_1 = new ToStringFunction(1);
    public static final ToStringFunction TO_STRING_0 = new ToStringFunction(0);
    public static final ToStringFunction TO_STRING_7 = new ToStringFunction(7);
    public static final ToStringFunction TO_STRING_5 = new ToStringFunction(5);
    public static final ToStringFunction TO_STRING_4 = new ToStringFunction(4);
    public static final ToStringFunction TO_STRING_6 = new ToStringFunction(6);
    public static final ToStringFunction TO_STRING_3 = new ToStringFunction(3);

    public ToStringFunction(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0 -> {
                // A null argument throws NullPointerException here, as it does in every branch.
                return obj.toString();
            }
            case 1 -> {
                return obj.toString();
            }
            case 2 -> {
                return obj.toString();
            }
            case 3 -> {
                return obj.toString();
            }
            case 4 -> {
                return obj.toString();
            }
            case 5 -> {
                return obj.toString();
            }
            case 6 -> {
                return obj.toString();
            }
            default -> {
                return obj.toString();
            }
        }
    }
}
