/*
 * Zero-argument callback that sends one fixed event to onEvent unless the state's next button is
 * loading, and returns Unit in every case.
 */
package app.holders.secondary;

import app.bradefen.HintType;
import app.bradefen.ResidentToggled;
import app.bradefen.StateData2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissAction implements Function0 {

    public final int actionType;
    public final StateData2 state;
    public final Function1 onEvent;

    /**
     * The int that selects the event comes last in the constructor but is stored first, and only 0
     * gets its own branch.
     */
    public DismissAction(StateData2 stateData2, Function1 onEvent, int i) {
        this.actionType = i;
        this.state = stateData2;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0:
                // Clicks are ignored while the next button is loading
                if (!this.state.getNextButtonLoading()) {
                    this.onEvent.invoke(ResidentToggled.INSTANCE);
                }
                return Unit.INSTANCE;
            // Any actionType other than 0, such as 1 or -3, sends HintType.INSTANCE under the same
            // loading check.
            default:
                if (!this.state.getNextButtonLoading()) {
                    this.onEvent.invoke(HintType.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
