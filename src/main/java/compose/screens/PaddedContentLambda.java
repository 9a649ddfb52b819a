/*
 * Defers one of two load-error screens that take padding, a callback and a changed value: variant
 * 0 renders GoalProductsScreens.errorState, and every other variant renders
 * BralaVelScreens.showLoadError. The last constructor argument becomes the variant and the third
 * becomes changedFlags.
 */
package compose.screens;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.bralavel.ui.BralaVelScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaddedContentLambda implements Function2 {
    // Selects which screen content is rendered.
    public final int variant;
    /**
     * Forwarded unchanged as the padding argument of whichever screen is rendered.
     */
    public final PaddingValues padding;

    public PaddedContentLambda(PaddingValues paddingValues, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.padding = paddingValues;
        this.onAction = function1;
        this.changedFlags = i;
    }

    /**
     * Passed unchanged as the action argument of whichever screen is rendered.
     */
    public final Function1 onAction;
    /**
     * OR-ed with 1 before k_2.w in both branches, so for example 4 becomes 5.
     */
    public final int changedFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        int i;
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) flags).intValue();
                i = k_2.w(this.changedFlags | 1);
                GoalProductsScreens.errorState(this.padding, this.onAction, composer2, i);
                return Unit.INSTANCE;
            // Any variant other than 0, such as 1 or -1, lands here.
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) flags).intValue();
                i = k_2.w(this.changedFlags | 1);
                BralaVelScreens.showLoadError(this.padding, this.onAction, composer3, i);
                return Unit.INSTANCE;
        }
    }
}
