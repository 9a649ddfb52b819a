/*
 * Adapts three composables to a function of a Composer and an int. The variant fixed at
 * construction picks the target, and invoke() forwards the stored modifier, flag and changed mask
 * to it and returns Unit. The constructors only fill fields, so each invoke() renders again with
 * the same stored values.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.call.ui.DividerComponents;

import app.ui.content2.TopUpBanksKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFlagLambda implements Function2 {
    // Selects which composable invoke() forwards to; set by the constructor used.
    public final int variant;
    /**
     * Changed mask for the target. Variants 0 and 2 send it through updateChangedFlags with the
     * low force bit ORed in, while variant 1 passes it unmodified in its own argument.
     */
    public final int changed;
    public final boolean enabled;
    public final Modifier modifier;

    // The third argument is not used.
    public ComposableFlagLambda(Modifier modifier, boolean enabled, int flags, int changed) {
        super();
        this.variant = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Any variant other than 0 or 1, such as 2 or a negative number, reaches the Divider branch.
     */
    public ComposableFlagLambda(boolean enabled, Modifier modifier, int changed, int variant) {
        super();
        this.variant = variant;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch(this.variant) {
            case 0: {
                Composer composer0 = (Composer)p1;
                ((Number)p2).intValue();
                OptionDetailsKt.Shimmer(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer0, this.modifier, this.enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer1 = (Composer)p1;
                ((Number)p2).intValue();
                // A fixed 49 goes through updateChangedFlags here, and the stored mask travels in
                // the next argument.
                TopUpBanksKt.LoadingItems(RecomposeScopeImplKt.updateChangedFlags(49), this.changed, composer1, this.modifier, this.enabled);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer)p1;
                ((Number)p2).intValue();
                DividerComponents.Divider(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2, this.modifier, this.enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
