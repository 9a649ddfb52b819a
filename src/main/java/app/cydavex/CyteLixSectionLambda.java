/*
 * Draws one cell of the screen from the captured state, spacing, insets and onEvent. Variant 0
 * calls CyteLixLoadingCell and any other value calls UsersUnderProtectCell. Both targets get
 * identical arguments, and neither branch checks whether it may skip.
 */
package app.cydavex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import insets.BottomInsetsProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.CyteLixState;

public final class CyteLixSectionLambda implements Function2 {
    // 0 renders the loading cell, any other value the protected users cell
    public final int variant;
    public final CyteLixState state;
    public final float spacing;
    public final BottomInsetsProvider insets;
    public final Function1 onEvent;

    /**
     * The constructor keeps only variant and the four values passed on; both branches build their
     * flags from the constant 49, not from changed.
     */
    public CyteLixSectionLambda(CyteLixState state, float spacing, BottomInsetsProvider insets, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.spacing = spacing;
        this.insets = insets;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags are fixed, so every call passes the same value whatever flags the
                // caller supplied.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                CyteLixScreenKt.CyteLixLoadingCell(state, spacing, insets, onEvent, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                CyteLixScreenKt.UsersUnderProtectCell(state, spacing, insets, onEvent, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
