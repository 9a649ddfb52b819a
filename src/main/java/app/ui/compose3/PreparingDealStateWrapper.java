/*
 * Renders the preparing-deal content as a Compose content lambda. Each invoke passes the stored
 * state, the event handler and flags derived from the stored changedFlags. Both branches make the
 * same call, so kind does not change what is drawn.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sybeza.presentation.model.securedloan.preparingdeal.PreparingDealState;

public final class PreparingDealStateWrapper implements Function2 {
    public final int kind;
    public final PreparingDealState state;
    public final Function1 onEvent;
    /**
     * OR-ed with 1 before updateChangedFlags, so a stored 0 is passed as updateChangedFlags(1);
     * the flags that invoke receives are not used.
     */
    public final int changedFlags;

    public PreparingDealStateWrapper(PreparingDealState state, Function1 onEvent, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) changedFlags).intValue();

        switch (kind) {
            case 0: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PreparingDealScreenKt.preparingDealContent(state, onEvent, composer2, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PreparingDealScreenKt.preparingDealContent(state, onEvent, composer2, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
