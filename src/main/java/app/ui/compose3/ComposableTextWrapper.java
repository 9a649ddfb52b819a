/*
 * Renders one of three screens as a Compose content lambda; each screen takes the stored text,
 * action and ComposableLambda config. Kinds 0 and 1 pick the first two screens and any other value
 * picks the third, and the fields are final and only read by invoke.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import norleren.ui.NorlerenScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cache.state.ComposableLambda;

public final class ComposableTextWrapper implements Function2 {
    /**
     * Any value other than 0 or 1 selects the NorlerenScreens branch.
     */
    public final int kind;
    public final String text;
    public final Function0 onAction;
    public final ComposableLambda config;

    public ComposableTextWrapper(String text, Function0 onAction, ComposableLambda config, int unused, int kind) {
        this.kind = kind;
        this.text = text;
        this.onAction = onAction;
        this.config = config;
    }

    /**
     * The incoming flags are unboxed but never reach the callee: every branch passes
     * updateChangedFlags(385), a fixed value, so the call does not vary with the caller's flags or
     * with any field.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) changedFlags).intValue();

        switch (kind) {
            case 0: {
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                PledgeApprovedScreen.ApprovedHeader(text, onAction, config, composer2, changedFlags2);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                PreparingDealScreenKt.titledScreen(text, onAction, config, composer2, changedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                NorlerenScreens.ScreenWithBackButton(text, onAction, config, composer2, changedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
