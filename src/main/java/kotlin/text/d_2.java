/*
 * Wraps one of four one-argument functions as a Function1, picked by o, which is fixed at
 * construction. Kind 0 requires a String argument, kinds 1 and 2 take any CharSequence, and every
 * value of o above 2 falls to the default.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    public final int o;

    public d_2(int kind) {
        o = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // o selects the target function
        switch (this.o) {
            case 0:
                return StringsKt__IndentKt.a((String) arg);
            case 1:
                return StringsKt___StringsKt.l((CharSequence) arg);
            case 2:
                return StringsKt___StringsKt.h((CharSequence) arg);
            default:
                return StringsKt___StringsKt.i((CharSequence) arg);
        }
    }
}
