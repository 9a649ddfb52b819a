/*
 * Renders part of the welcome fork screen from a ForkViewState and an event callback, and $id
 * chooses the composable: 0 draws WelcomeContent, 1 draws WelcomeBody, and any other id draws
 * WelcomeButtons.
 */
package app.welcome.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForkBlockContent implements Function2 {
    public final int $id;
    public final Function1 onEvent;
    public final ForkViewState state;

    public ForkBlockContent(ForkViewState forkViewState, Function1 function1, int i, int i2) {
        // $id comes from the last argument; the third argument is not stored.
        this.$id = i2;
        this.state = forkViewState;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function1 function1 = this.onEvent;
        int i = this.$id;
        ForkViewState forkViewState = this.state;
        // Only the Composer is taken from the arguments. The second argument is not read, and the
        // flags come from updateChangedFlags.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                // Id 0 passes a different flag constant, 385, from the one used by the other two
                // ids.
                int w = RecomposeScopeImplKt.updateChangedFlags(385);
                WelcomeForkKt.WelcomeContent(forkViewState, function1, composer, w);
                return Unit.INSTANCE;
            }
            case 1: {
                int w = RecomposeScopeImplKt.updateChangedFlags(1);
                WelcomeForkKt.WelcomeBody(forkViewState, function1, composer, w);
                return Unit.INSTANCE;
            }
            default: {
                int w = RecomposeScopeImplKt.updateChangedFlags(1);
                WelcomeForkKt.WelcomeButtons(forkViewState, function1, composer, w);
                return Unit.INSTANCE;
            }
        }
    }
}
