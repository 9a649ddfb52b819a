/*
 * Packages the non-unique phone recovery state and a callback as a two-argument function that
 * Compose calls with a Composer to draw a recovery composable. The class id fixed at construction
 * chooses the composable, and the second argument of invoke is not read.
 */
package app.codeword.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.auth.events.NonUniquePhoneEmailRecoveryState;

public final class ProcessStepLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int $r8$classId;
    public final Function1 func0;
    public final NonUniquePhoneEmailRecoveryState state;

    public ProcessStepLambda(NonUniquePhoneEmailRecoveryState nonUniquePhoneEmailRecoveryState, Function1 function1, int changed, int classId) {
        this.$r8$classId = classId;
        this.state = nonUniquePhoneEmailRecoveryState;
        this.func0 = function1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException before anything is drawn.
        Composer composer = (Composer) p1;
        // Id 0 draws RecoveryScreens.recoveryScreen and any other id draws recoveryContent; both
        // get the same state and callback, and the call returns Unit.
        switch (this.$r8$classId) {
            case 0:
                RecoveryScreens.recoveryScreen(this.state, this.func0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                RecoveryScreens.recoveryContent(this.state, this.func0, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
