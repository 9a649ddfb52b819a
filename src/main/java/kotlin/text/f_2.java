/*
 * Binds the receiver q and the flag p to one of two four-argument functions, leaving a
 * CharSequence and an Integer to be supplied on each call through Function2. Kind 0 casts q to a
 * char array and any other kind casts it to a List, so a receiver that does not fit its kind
 * throws ClassCastException.
 */
package kotlin.text;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class f_2 implements Function2 {
    public final int o;
    public final Object q;
    public final boolean p;

    public f_2(Object receiver, boolean flag, int kind) {
        o = kind;
        q = receiver;
        p = flag;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // o selects the target function, q and p are its bound leading arguments
        switch (this.o) {
            case 0:
                {
                    char[] chars = (char[]) this.q;
                    CharSequence sequence = (CharSequence) first;
                    // The second argument is unboxed to int, so a null there throws
                    // NullPointerException before the target runs.
                    int intValue = (Integer) second;
                    return StringsKt__StringsKt.d(chars, p, sequence, intValue);
                }
            default:
                {
                    List list = (List) this.q;
                    CharSequence sequence = (CharSequence) first;
                    int intValue = (Integer) second;
                    return StringsKt__StringsKt.f(list, p, sequence, intValue);
                }
        }
    }
}
