/*
 * Turns any object into its toString text; the three shared instances differ only in value, and
 * every branch performs the same conversion.
 */
package app.navigation10;

import kotlin.jvm.functions.Function1;

public final class ToStringMapper implements Function1 {
    public static final ToStringMapper FIRST = new ToStringMapper(0);
    public static final ToStringMapper SECOND = new ToStringMapper(1);
    public static final ToStringMapper THIRD = new ToStringMapper(2);
    public final int value;

    public ToStringMapper(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException whichever branch runs, because toString is
        // called on it directly.
        switch (value) {
            case 0:
                return obj.toString();
            case 1:
                return obj.toString();
            default:
                return obj.toString();
        }
    }
}
