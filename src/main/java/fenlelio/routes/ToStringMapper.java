/*
 * Implements a one-argument Kotlin function that returns obj.toString() in every branch. The four
 * shared instances differ only in their variant number, and the result is the same for each.
 */
package fenlelio.routes;

import kotlin.jvm.functions.Function1;

public final class ToStringMapper implements Function1 {

    public static final ToStringMapper first = new ToStringMapper(0);

    public static final ToStringMapper second = new ToStringMapper(1);

    public static final ToStringMapper third = new ToStringMapper(2);

    public static final ToStringMapper fourth = new ToStringMapper(3);
    public final int variant;

    public ToStringMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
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
