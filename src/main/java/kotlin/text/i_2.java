/*
 * Binds an int, a CharSequence and a Function1 as the leading arguments of
 * StringsKt___StringsKt.k, which leaves a one-argument function over an Integer.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;

public final class i_2 implements Function1 {
    public final int o;
    public final CharSequence p;
    public final Function1 q;

    public i_2(CharSequence sequence, int value, Function1 function) {
        this.o = value;
        this.p = sequence;
        this.q = function;
    }

    @Override
    public final Object invoke(Object arg) {
        // Unboxing means a null argument throws NullPointerException.
        int intValue = (Integer) arg;
        return StringsKt___StringsKt.k(this.o, p, q, intValue);
    }
}
