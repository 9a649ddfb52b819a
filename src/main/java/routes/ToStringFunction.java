/*
 * A Function1 that returns its argument's toString() text, offered as 29 shared instances for
 * indexes 0 to 28. The index only feeds the switch in invoke, and both branches of that switch do
 * the same thing, so every instance behaves identically. Passing null makes obj.toString() throw a
 * NullPointerException instead of returning "null".
 */
package routes;

import kotlin.jvm.functions.Function1;

public final class ToStringFunction implements Function1 {
    /**
     * The constructor is public, so instances with other indexes can also be created, and they
     * behave the same as these constants.
     */
    public static final ToStringFunction TO_STRING_0 = new ToStringFunction(0);
    public static final ToStringFunction TO_STRING_1 = new ToStringFunction(1);
    public static final ToStringFunction TO_STRING_2 = new ToStringFunction(2);
    public static final ToStringFunction TO_STRING_3 = new ToStringFunction(3);
    public static final ToStringFunction TO_STRING_4 = new ToStringFunction(4);
    public static final ToStringFunction TO_STRING_5 = new ToStringFunction(5);
    public static final ToStringFunction TO_STRING_6 = new ToStringFunction(6);
    public static final ToStringFunction TO_STRING_7 = new ToStringFunction(7);
    public static final ToStringFunction TO_STRING_8 = new ToStringFunction(8);
    public static final ToStringFunction TO_STRING_9 = new ToStringFunction(9);
    public static final ToStringFunction TO_STRING_10 = new ToStringFunction(10);
    public static final ToStringFunction TO_STRING_11 = new ToStringFunction(11);
    public static final ToStringFunction TO_STRING_12 = new ToStringFunction(12);
    public static final ToStringFunction TO_STRING_13 = new ToStringFunction(13);
    public static final ToStringFunction TO_STRING_14 = new ToStringFunction(14);
    public static final ToStringFunction TO_STRING_15 = new ToStringFunction(15);
    public static final ToStringFunction TO_STRING_16 = new ToStringFunction(16);
    public static final ToStringFunction TO_STRING_17 = new ToStringFunction(17);
    public static final ToStringFunction TO_STRING_18 = new ToStringFunction(18);
    public static final ToStringFunction TO_STRING_19 = new ToStringFunction(19);
    public static final ToStringFunction TO_STRING_20 = new ToStringFunction(20);
    public static final ToStringFunction TO_STRING_21 = new ToStringFunction(21);
    public static final ToStringFunction TO_STRING_22 = new ToStringFunction(22);
    public static final ToStringFunction TO_STRING_23 = new ToStringFunction(23);
    public static final ToStringFunction TO_STRING_24 = new ToStringFunction(24);
    public static final ToStringFunction TO_STRING_25 = new ToStringFunction(25);
    public static final ToStringFunction TO_STRING_26 = new ToStringFunction(26);
    public static final ToStringFunction TO_STRING_27 = new ToStringFunction(27);
    public static final ToStringFunction TO_STRING_28 = new ToStringFunction(28);
    /**
     * Read only by the switch in invoke, where no branch differs, so changing it does not change
     * the result.
     */
    public final int index;

    public ToStringFunction(int i) {
        this.index = i;
    }

    /**
     * For example, passing the integer 42 returns the text "42" whatever the index. A separate
     * branch for 21 exists, but it returns the same thing as the default branch.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 21:
                return obj.toString();
            default:
                return obj.toString();
        }
    }
}
