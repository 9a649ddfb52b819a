/*
 * Wraps one AmountChangeConfirmState as a two-argument Compose callback that renders
 * AmountChangeConfirmKt.AmountDetailsContent for it, with classId choosing how the incoming
 * composer flags are handled. The callback is given a Composer and an Integer, and both variants
 * return Unit.
 */
package dorvirix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeConfirmState;

public final class AmountChangeConfirmContent implements Function2 {
    /**
     * Set only by the constructors, to 1 by the single-argument one and 0 by the two-argument one;
     * any value other than 0 takes the default branch.
     */
    public final int classId;
    public final AmountChangeConfirmState state;

    public AmountChangeConfirmContent(AmountChangeConfirmState amountChangeConfirmState) {
        this.classId = 1;
        this.state = amountChangeConfirmState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                AmountChangeConfirmState amountChangeConfirmState = this.state;
                int intValue = ((Integer) obj2).intValue();
                // Ignores the incoming flags and passes updateChangedFlags(1), so bit 0 is set and
                // the callee runs rather than skipping.
                AmountChangeConfirmKt.AmountDetailsContent(amountChangeConfirmState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                AmountChangeConfirmState amountChangeConfirmState2 = this.state;
                Composer composer = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Runs the body unless the two low flag bits equal 2 and the composer allows
                // skipping; for example, flags 3 always run, while flags 2 may skip to the group
                // end.
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    AmountChangeConfirmKt.AmountDetailsContent(amountChangeConfirmState2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    // The int argument only selects this overload; it always builds the first variant.
    public AmountChangeConfirmContent(AmountChangeConfirmState amountChangeConfirmState, int i) {
        this.classId = 0;
        this.state = amountChangeConfirmState;
    }
}
