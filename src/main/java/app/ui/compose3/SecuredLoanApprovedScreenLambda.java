/*
 * Turns a Compose (composer, changed) call into a SecuredLoanComposables.SecuredLoanScreen call.
 * It carries the state, event callback and changed bits captured at construction. Both variants
 * unbox the incoming changedArg only as a type check. They build flags from the stored value with
 * bit 0 forced on, so a stored 0 becomes 1 and a stored 2 becomes 3 before updateChangedFlags.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.sybeza.presentation.model.securedloan.SecuredLoanApprovedState;

public final class SecuredLoanApprovedScreenLambda implements Function2 {

    // Selects which call site this lambda stands for
    public final int variant;

    public final SecuredLoanApprovedState state;

    public final Function1 onEvent;

    /**
     * Kept so the screen is called with the flags given at construction rather than the value
     * passed to invoke.
     */
    public final int changed;

    public SecuredLoanApprovedScreenLambda(SecuredLoanApprovedState securedLoanApprovedState, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.state = securedLoanApprovedState;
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
                SecuredLoanComposables.SecuredLoanScreen(this.state, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
            // Same path as variant 0, for every other variant.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SecuredLoanComposables.SecuredLoanScreen(this.state, this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
