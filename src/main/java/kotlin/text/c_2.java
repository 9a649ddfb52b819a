/*
 * Turns one of three two-argument functions into a Function1 by binding p ahead of the call
 * argument. Kinds 0 and 1 cast both values to String, and any other kind needs a
 * MatcherMatchResult$groups$1 receiver and an Integer argument.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1 {
    public final int o;
    public final Object p;

    public c_2(Object receiver, int kind) {
        o = kind;
        p = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        // o selects the target function, p is its bound first argument
        switch (this.o) {
            case 0:
                return StringsKt__IndentKt.b((String) p, (String) arg);
            case 1:
                return StringsKt__IndentKt.c((String) p, (String) arg);
            // Every value of o other than 0 or 1 lands here, so a receiver of the wrong type
            // throws ClassCastException.
            default:
                return MatcherMatchResult$groups$1.d((MatcherMatchResult$groups$1) p, (Integer) arg);
        }
    }
}
