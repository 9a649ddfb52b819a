/*
 * x1_2 subclass with two modes set by the constructor in b. Mode 0, from a Function1, hands the
 * base a new ServiceProvider and keeps an f0_2 wrapping the function in c, which b() returns; mode
 * 1, from a Function0, keeps g1_2.e in c. a(obj) builds a y1_2 flagged by whether obj is null,
 * with a null policy in mode 0 and c as the policy in mode 1.
 */
package androidx.compose.runtime;

import app.di.providers.ServiceProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class e0_2 extends x1_2 {
    public final Object c;

    public final int b;

    @Override
    public final y1_2 a(Object obj) {
        switch (this.b) {
            case 0:
                return new y1_2(this, obj, obj == null, null, true);
            default:
                return new y1_2(this, obj, obj == null, (SnapshotMutationPolicy) this.c, true);
        }
    }

    @Override
    public ValueHolder b() {
        switch (this.b) {
            case 0:
                return (f0_2) this.c;
            default:
                return super.b();
        }
    }

    public e0_2(Function0 function0) {
        super(function0);
        this.b = 1;
        this.c = g1_2.e;
    }

    public e0_2(Function1 function1) {
        super(new ServiceProvider(8));
        this.b = 0;
        this.c = new f0_2(function1);
    }
}
