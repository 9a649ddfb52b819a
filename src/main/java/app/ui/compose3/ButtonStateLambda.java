/*
 * Turns a Compose content call (composer, changed) into a DealFeedbackButton call. The button gets
 * two booleans, an action and an event callback captured at construction. The constructor used
 * sets the variant, and the variant decides how the flags are made. Variant 0 always builds them
 * from the fixed value 1. Variant 1 asks the composer whether to run, and skips the group when it
 * should not.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonStateLambda implements Function2 {

    // Selects which call site this lambda stands for
    public final int variant;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final Function0 action;

    public final Function1 onEvent;

    /**
     * Yields variant 0. The changed argument is not stored, so invoke builds flags only from the
     * constant 1.
     */
    public ButtonStateLambda(boolean firstFlag, boolean secondFlag, Function0 action, Function1 onEvent, int changed) {
        this.variant = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed value is unboxed above, which fails on null or on a
                // non-Integer, but it is not used here; flags are always updateChangedFlags(1).
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DealFeedbackComposables.DealFeedbackButton(this.firstFlag, this.secondFlag, this.action, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int i = ((Integer) changedArg).intValue();
                // Worked example: changed 2 gives (2 & 3) == 2, so the first argument is false and
                // i & 1 is 0. Changed 3 gives true and 1. When shouldExecute returns false, the
                // group is skipped instead of drawn.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // Passes 0 as flags, unlike variant 0, which passes recomputed flags.
                    DealFeedbackComposables.DealFeedbackButton(this.firstFlag, this.secondFlag, this.action, this.onEvent, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Yields variant 1, the path that checks shouldExecute.
     */
    public ButtonStateLambda(boolean firstFlag, boolean secondFlag, Function0 action, Function1 onEvent) {
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.onEvent = onEvent;
    }
}
