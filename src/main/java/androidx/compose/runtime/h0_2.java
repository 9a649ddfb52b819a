/*
 * Read observer for a derived-state calculation. Reading the state o itself throws, values that
 * are not StateObjects are ignored, and each StateObject read is stored in q with the smallest
 * relative depth seen, p.element minus r.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.snapshots.StateObject;

import app.cache.state.IntRefBox;
import collections.ObjectIntTable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class h0_2 implements Function1 {
    public final j0_2 o;
    public final IntRefBox p;
    public final ObjectIntTable q;
    public final int r;

    @Override
    public final Object invoke(Object obj) {
        if (obj == this.o) {
            throw new IllegalStateException("A derived state calculation cannot read itself");
        } else if (obj instanceof StateObject) {
            // With p.element 5 and r 3, the depth recorded is 2.
            int i = this.p.element - this.r;
            ObjectIntTable table = this.q;
            int index = table.indexOf(obj);
            if (index >= 0) {
                index = table.values[index];
            } else {
                // An absent key counts as MAX_VALUE, so the new depth is stored; if 1 is already
                // stored, a later depth of 2 leaves it at 1.
                index = Integer.MAX_VALUE;
            }
            table.put(Math.min(i, index), obj);
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }

    public h0_2(j0_2 state, IntRefBox ref, ObjectIntTable usedSnapshots, int start) {
        this.o = state;
        this.p = ref;
        this.q = usedSnapshots;
        this.r = start;
    }
}
