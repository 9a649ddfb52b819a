/*
 * Two-argument composable callback that draws one RefillFromBrokerContent section with the held
 * state and onEvent. contentType 0 selects brokerSection, and any other value selects amountInput.
 */
package app.holders.secondary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bradefen.StateData2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentComposable implements Function2 {

    public final int contentType;
    public final StateData2 state;
    public final Function1 onEvent;

    public ScreenContentComposable(StateData2 stateData2, Function1 onEvent, int i, int contentType) {
        this.contentType = contentType;
        this.state = stateData2;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int type = this.contentType;
        // The first argument is cast to Composer, so passing anything else throws
        // ClassCastException before either section is drawn.
        Composer composer = (Composer) composerArg;
        switch (type) {
            case 0:
                RefillFromBrokerContent.brokerSection(this.state, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Both sections receive the same state and onEvent, and the changed mask each one
                // gets is computed by updateChangedFlags(1).
                RefillFromBrokerContent.amountInput(this.state, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
