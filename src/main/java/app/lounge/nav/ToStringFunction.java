/*
 * Provides ten shared function objects that turn any value into its toString text. Each static
 * instance carries a distinct kind from 0 to 9. Every branch of invoke does the same thing, so the
 * instances give identical results for the same input.
 */
package app.lounge.nav;

import kotlin.jvm.functions.Function1;

public final class ToStringFunction implements Function1 {
    /**
     * Created once at class initialization, so callers can reuse these instead of constructing new
     * ones.
     */
    public static final ToStringFunction mapperZero = new ToStringFunction(0);
    public static final ToStringFunction mapperOne = new ToStringFunction(1);
    public static final ToStringFunction mapperTwo = new ToStringFunction(2);
    public static final ToStringFunction mapperThree = new ToStringFunction(3);
    public static final ToStringFunction mapperFour = new ToStringFunction(4);
    public static final ToStringFunction mapperFive = new ToStringFunction(5);
    public static final ToStringFunction mapperSix = new ToStringFunction(6);
    public static final ToStringFunction mapperSeven = new ToStringFunction(7);
    public static final ToStringFunction mapperEight = new ToStringFunction(8);
    public static final ToStringFunction mapperNine = new ToStringFunction(9);
    public final int kind;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String text0 = obj.toString();
                return text0;
            case 1:
                String text1 = obj.toString();
                return text1;
            case 2:
                String text2 = obj.toString();
                return text2;
            case 3:
                String text3 = obj.toString();
                return text3;
            case 4:
                String text4 = obj.toString();
                return text4;
            case 5:
                String text5 = obj.toString();
                return text5;
            case 6:
                String text6 = obj.toString();
                return text6;
            case 7:
                String text7 = obj.toString();
                return text7;
            case 8:
                String text8 = obj.toString();
                return text8;
            // Handles kind 9 and any kind outside 0 to 8.
            default:
                String text9 = obj.toString();
                return text9;
        }
    }

    public ToStringFunction(int i) {
        this.kind = i;
    }
}
