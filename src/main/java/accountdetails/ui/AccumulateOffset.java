/*
 * Acts as an int callback that adds each received value to the value from baseOffset.d() and
 * passes the sum to targetOffset.i. All four classId branches run identical code, so classId does
 * not change the result.
 */
package accountdetails.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccumulateOffset implements Function1 {
    public final int classId;
    public final MutableIntState baseOffset;
    public final MutableIntState targetOffset;

    public AccumulateOffset(MutableIntState mutableIntState, MutableIntState mutableIntState2, int i) {
        this.classId = i;
        this.baseOffset = mutableIntState;
        this.targetOffset = mutableIntState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        // The argument must be an Integer; null or another type throws here, before either state
        // is used. Example: if baseOffset.d() gives 120 and 35 arrives, 155 is passed to
        // targetOffset.i. The int sum wraps on overflow.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                int sum = this.baseOffset.d() + intValue;
                this.targetOffset.i(sum);
                return Unit.INSTANCE;
            case 1:
                int sum2 = this.baseOffset.d() + intValue;
                this.targetOffset.i(sum2);
                return Unit.INSTANCE;
            case 2:
                int sum3 = this.baseOffset.d() + intValue;
                this.targetOffset.i(sum3);
                return Unit.INSTANCE;
            default:
                int sum4 = this.baseOffset.d() + intValue;
                this.targetOffset.i(sum4);
                return Unit.INSTANCE;
        }
    }
}
