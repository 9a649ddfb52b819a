/*
 * Turns a Compose (composer, changed) call into an InvitationToDealScreen call with a captured
 * state and event callback. Both variants run the same code. They unbox the incoming changed value
 * only to check its type, then pass flags built from the fixed value 1. So the caller's changed
 * bits never reach the screen.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sybeza.presentation.model.invitationtodeal.InvitationToDealState;

public final class InvitationToDealLambda implements Function2 {

    // Selects which call site this lambda stands for
    public final int variant;

    public final InvitationToDealState state;

    public final Function1 onEvent;

    /**
     * The changed argument is not kept; only the variant, state and callback are stored for
     * invoke.
     */
    public InvitationToDealLambda(InvitationToDealState invitationToDealState, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.state = invitationToDealState;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                InvitationToDealComposables.InvitationToDealScreen(this.state, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
            // Same as variant 0; any variant other than 0 lands here.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                InvitationToDealComposables.InvitationToDealScreen(this.state, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
