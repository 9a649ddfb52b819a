/*
 * Holds the login input state and a callback so that Compose can later render one of two login
 * composables by calling invoke with its Composer. The class id given to the constructor picks
 * which composable runs, and the second argument of invoke is not read.
 */
package app.codeword.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.auth.state2.InputLoginState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhoneStepLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final int $r8$classId;
    public final Function1 func0;
    public final InputLoginState state;

    public PhoneStepLambda(InputLoginState inputLoginState, Function1 function1, int changed, int classId) {
        this.$r8$classId = classId;
        this.state = inputLoginState;
        this.func0 = function1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) p1;
        // Id 0 calls LoginScreens.screenContent and every other id calls LoginScreens.loginScreen,
        // both with the same state and callback.
        switch (this.$r8$classId) {
            case 0:
                LoginScreens.screenContent(this.state, this.func0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                LoginScreens.loginScreen(this.state, this.func0, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
