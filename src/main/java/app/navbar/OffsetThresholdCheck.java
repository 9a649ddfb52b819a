/*
 * Boxed Boolean predicate that, on each invoke, compares the sign-flipped float in offsetState
 * with heightState.b() plus offset; every kind runs the same comparison.
 */
package app.navbar;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class OffsetThresholdCheck implements Function0 {

    public final int kind;
    public final float offset;
    /**
     * Read as a nullable Float; any other value type throws ClassCastException.
     */
    public final MutableState offsetState;
    public final MutableFloatState heightState;

    public OffsetThresholdCheck(float offset, MutableState offsetState, MutableFloatState heightState, int kind) {
        this.kind = kind;
        this.offset = offset;
        this.offsetState = offsetState;
        this.heightState = heightState;
    }

    // True once the negated stored offset exceeds the height plus the extra offset.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Float value = (Float) this.offsetState.getValue();
                    // A null offsetState value counts as 0, so with heightState.b() 20 and offset
                    // 5 the result is false; a stored −30 gives 30 > 25, which is true.
                    return (value != null ? -value.floatValue() : 0.0f) > this.heightState.b() + this.offset;
                }
            default:
                {
                    Float value = (Float) this.offsetState.getValue();
                    return (value != null ? -value.floatValue() : 0.0f) > this.heightState.b() + this.offset;
                }
        }
    }

}
