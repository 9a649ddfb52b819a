/*
 * A Function1 that returns its argument's toString result, offered as twelve shared instances that
 * differ only in their index.
 */
package navigation7;

import kotlin.jvm.functions.Function1;

/**
 * Maps any value to its string form.
 */
public final class ToStringMapper implements Function1 {

    /**
     * Indices 0 through 11 each reach a switch branch. Since every branch calls toString, the
     * chosen instance never changes the result: STRING_3 and STRING_0 both turn 42 into "42".
     */
    public static final ToStringMapper STRING_0 = new ToStringMapper(0);
    public static final ToStringMapper STRING_1 = new ToStringMapper(1);
    public static final ToStringMapper STRING_2 = new ToStringMapper(2);
    public static final ToStringMapper STRING_3 = new ToStringMapper(3);
    public static final ToStringMapper STRING_4 = new ToStringMapper(4);
    public static final ToStringMapper STRING_5 = new ToStringMapper(5);
    public static final ToStringMapper STRING_6 = new ToStringMapper(6);
    public static final ToStringMapper STRING_7 = new ToStringMapper(7);
    public static final ToStringMapper STRING_8 = new ToStringMapper(8);
    public static final ToStringMapper STRING_9 = new ToStringMapper(9);
    public static final ToStringMapper STRING_10 = new ToStringMapper(10);
    public static final ToStringMapper STRING_11 = new ToStringMapper(11);
    /**
     * Selects the switch branch in invoke and nothing else; index 0 and any value above 11 reach
     * the default branch.
     */
    public final int index;

    public ToStringMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        // A null argument makes every branch throw NullPointerException, because toString is
        // called on it directly.
        return switch (index) {
            case 1 -> object.toString();
            case 2 -> object.toString();
            case 3 -> object.toString();
            case 4 -> object.toString();
            case 5 -> object.toString();
            case 6 -> object.toString();
            case 7 -> object.toString();
            case 8 -> object.toString();
            case 9 -> object.toString();
            case 10 -> object.toString();
            case 11 -> object.toString();
            default -> object.toString();
        };
    }

}
