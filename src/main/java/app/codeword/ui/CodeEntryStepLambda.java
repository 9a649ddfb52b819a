/*
 * Adapts one of two email-recovery composables to a two-argument function that Compose calls with
 * a Composer. The recovery state and a callback are held until that call. The class id chosen at
 * construction picks the composable, and the second argument of invoke is not read.
 */
package app.codeword.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.auth.state2.UniquePhoneEmailRecoveryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CodeEntryStepLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int $r8$classId;
    public final Function1 func0;
    public final UniquePhoneEmailRecoveryState state;

    public CodeEntryStepLambda(UniquePhoneEmailRecoveryState uniquePhoneEmailRecoveryState, Function1 function1, int changed, int classId) {
        this.$r8$classId = classId;
        this.state = uniquePhoneEmailRecoveryState;
        this.func0 = function1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException before anything is drawn.
        Composer composer = (Composer) p1;
        // Class id 0 renders EmailRecoveryScreen and any other value falls to
        // EmailRecoveryContent, each with the same state and callback.
        switch (this.$r8$classId) {
            case 0:
                EmailRecoveryScreenKt.EmailRecoveryScreen(this.state, this.func0, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                EmailRecoveryScreenKt.EmailRecoveryContent(this.state, this.func0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
