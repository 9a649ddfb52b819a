/*
 * Renders one of two spacing pieces from a stored pair of paddings. Kind 0 calls
 * UiHelpers.SizedInputContainer and any other kind calls LoadingScreen.ThemedSpacer, each with the
 * same five arguments.
 */
package ui.blockcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.retention2.LoadingScreen;
import app.ui.helpers.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSpacingLambda implements Function2 {
    public final float horizontalPadding;
    /**
     * The stored change mask; bit 0 is set before each call.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the last argument, next to the updated mask.
     */
    public final int defaultFlags;
    public final float verticalPadding;
    public final int kind;

    public ComposeSpacingLambda(float horizontalPadding, float verticalPadding, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // Bit 0 is set before updateChangedFlags, so a changedFlags of 4 becomes 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                UiHelpers.SizedInputContainer(this.horizontalPadding, this.verticalPadding, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0, for example 1 or -1, lands here.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LoadingScreen.ThemedSpacer(this.horizontalPadding, this.verticalPadding, composer, updatedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
