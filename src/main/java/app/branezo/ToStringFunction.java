/*
 * Adapts toString into a Kotlin one-argument function, with three shared instances that differ
 * only in kind.
 */
package app.branezo;

import kotlin.jvm.functions.Function1;

// Every kind maps its argument to its string form.
public final class ToStringFunction implements Function1 {
    public static final ToStringFunction identity = new ToStringFunction(0);
    public static final ToStringFunction stringify = new ToStringFunction(1);
    public static final ToStringFunction describe = new ToStringFunction(2);
    public final int kind;

    public ToStringFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // A null argument throws NullPointerException in every branch, since each one dereferences
        // it.
        switch (this.kind) {
            case 0:
                return value.toString();
            case 1:
                return value.toString();
            default:
                return value.toString();
        }
    }
}
