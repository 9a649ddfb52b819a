/*
 * Wraps Object.toString as a Function1, with five shared instances indexed 0 to 4. Both branches
 * of invoke return obj.toString(), so every instance behaves the same and a null argument throws
 * NullPointerException.
 */
package app.teldara.navigation;

import kotlin.jvm.functions.Function1;

public final class ToStringMapper implements Function1 {

    public final int index;

    public static final ToStringMapper toStringFirst = new ToStringMapper(0);
    public static final ToStringMapper toStringSecond = new ToStringMapper(1);
    public static final ToStringMapper toStringThird = new ToStringMapper(2);
    public static final ToStringMapper toStringFourth = new ToStringMapper(3);
    public static final ToStringMapper toStringFifth = new ToStringMapper(4);

    public ToStringMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.index != 0) {
            return obj.toString();
        }
        return obj.toString();
    }
}
