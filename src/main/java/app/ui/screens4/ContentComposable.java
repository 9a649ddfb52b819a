/*
 * Captures five arguments and, when invoked with a Composer, calls
 * CommissionScreenKt.ConditionProgress with them. The Integer second argument is only checked for
 * null.
 */
package app.ui.screens4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final float $minusInfinity;
    public final long $neutral;
    public final String $successColor;
    public final boolean $textStyleProvider;
    public final boolean $typography;

    public ContentComposable(float f, String str, boolean z, long j, boolean z2, int i) {
        this.$minusInfinity = f;
        this.$successColor = str;
        this.$textStyleProvider = z;
        this.$neutral = j;
        this.$typography = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming flags are not passed on, and every call gets k_2.w(1) in their place.
        CommissionScreenKt.ConditionProgress(this.$minusInfinity, this.$successColor, this.$textStyleProvider, this.$neutral, this.$typography, composer, k_2.w(1));
        return Unit.INSTANCE;
    }
}
