/*
 * A one-argument function that returns obj.toString(); kind picks a switch branch, but all three
 * branches give the same result.
 */
package codeword.presentation.routes;

import kotlin.jvm.functions.Function1;

public final class ToStringFunction implements Function1 {
    public static final ToStringFunction ZERO_KIND = new ToStringFunction(0);
    public static final ToStringFunction ONE_KIND = new ToStringFunction(1);
    public static final ToStringFunction TWO_KIND = new ToStringFunction(2);
    public final int kind;

    public ToStringFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds other than 0 and 1 take the default branch, and a null argument throws
        // NullPointerException in every branch.
        switch (this.kind) {
            case 0:
                return obj.toString();
            case 1:
                return obj.toString();
            default:
                return obj.toString();
        }
    }
}
