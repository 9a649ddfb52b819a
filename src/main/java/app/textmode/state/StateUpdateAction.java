/*
 * No-argument callback that pushes one state update into the FieldChainViewModel each time it is
 * invoked.
 */
package app.textmode.state;

import app.cardflow.StateUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    // Selects which body invoke() runs.
    public final int variant;
    public final FieldChainViewModel viewModel;

    public StateUpdateAction(FieldChainViewModel fieldChainViewModel, int i) {
        this.variant = i;
        this.viewModel = fieldChainViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 passes true and every other variant passes false, both with the same
                // second argument 27; the result is always Unit.
                this.viewModel.updateState(new StateUpdater(true, 27));
                return Unit.INSTANCE;
            default:
                this.viewModel.updateState(new StateUpdater(false, 27));
                return Unit.INSTANCE;
        }
    }
}
