/*
 * Deferred composable call that stores three floats, change flags and a default mask, and forwards
 * them all to ComposeUtils.ThemedSpacer when invoked with a Composer.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatParamsLambda implements Function2 {
    public final float left;
    public final float top;
    public final float right;
    public final int changed;
    public final int defaultMask;

    public FloatParamsLambda(float left, float top, float right, int changed, int defaultMask) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is always set, so changed 6 is passed as 7. The flags given to invoke are not
        // used.
        int updateChangedFlags = k_2.w(this.changed | 1);
        ComposeUtils.ThemedSpacer(this.left, this.top, this.right, composer, updateChangedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}
