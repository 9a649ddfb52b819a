/*
 * Binds the CharSequence p to one of two functions that take that sequence and an IntRange, so
 * callers pass only the range. Kind 0 selects g, and any other kind, not just 1, selects e.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class e_2 implements Function1 {
    public final int o;
    public final CharSequence p;

    public e_2(CharSequence sequence, int kind) {
        o = kind;
        p = sequence;
    }

    @Override
    public final Object invoke(Object arg) {
        // o selects the target function, p is the bound sequence
        switch (this.o) {
            case 0:
                return StringsKt__StringsKt.g(p, (IntRange) arg);
            default:
                return StringsKt__StringsKt.e(p, (IntRange) arg);
        }
    }
}
