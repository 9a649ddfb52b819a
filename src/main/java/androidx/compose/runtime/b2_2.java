/*
 * Function0 that calls J() on the held i2_2 target and returns Unit; the variant o is stored, but
 * every variant takes the same path.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class b2_2 implements Function0 {
    public final i2_2 p;

    public final int o;

    @Override
    public final Object invoke() {
        switch (this.o) {
            case 0:
                this.p.J();
                return Unit.INSTANCE;
            default:
                this.p.J();
                return Unit.INSTANCE;
        }
    }

    public b2_2(i2_2 target, int variant) {
        this.o = variant;
        this.p = target;
    }
}
