/*
 * Function1 that returns value.toString(), with six shared instances for indices 0 to 5. Every
 * branch does the same, so all instances behave alike.
 */
package app.prirelix.route;

import kotlin.jvm.functions.Function1;

public final class ToStringFunction implements Function1 {
    public final int index;

    public static final ToStringFunction toStringFirst = new ToStringFunction(0);
    public static final ToStringFunction toStringSecond = new ToStringFunction(1);
    public static final ToStringFunction toStringThird = new ToStringFunction(2);
    public static final ToStringFunction toStringFourth = new ToStringFunction(3);
    public static final ToStringFunction toStringFifth = new ToStringFunction(4);
    public static final ToStringFunction toStringSixth = new ToStringFunction(5);

    public ToStringFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {

        // A null value throws NullPointerException in every branch. For example, an Integer 42
        // gives "42".
        switch (index) {
            case 0:
                return value.toString();
            case 1:
                return value.toString();
            case 2:
                return value.toString();
            case 3:
                return value.toString();
            case 4:
                return value.toString();
            default:
                return value.toString();
        }
    }
}
