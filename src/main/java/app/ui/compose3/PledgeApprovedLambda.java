/*
 * Turns a Compose (composer, changed) call into a PledgeApprovedScreen.Screen call with a captured
 * state, event callback and the changed bits given at construction. The incoming changedArg is
 * only unboxed as a type check. The stored changed value is what feeds the flags: it is ORed with
 * 1 and passed through updateChangedFlags. Both variants do exactly this.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sybeza.presentation.model.securedloan.pledgeapproved.PledgeApprovedState;

public final class PledgeApprovedLambda implements Function2 {

    // Selects which call site this lambda stands for
    public final int variant;

    public final PledgeApprovedState state;

    public final Function1 onEvent;

    /**
     * Stored caller flags; for example, 4 becomes 5 after the OR with 1 in invoke.
     */
    public final int changed;

    public PledgeApprovedLambda(PledgeApprovedState pledgeApprovedState, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.state = pledgeApprovedState;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PledgeApprovedScreen.Screen(this.state, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
            // Same as variant 0, for any other variant.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PledgeApprovedScreen.Screen(this.state, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
