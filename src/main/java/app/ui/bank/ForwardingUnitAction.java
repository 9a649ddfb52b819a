/*
 * Adapts a BlockReasonsViewModel to a Kotlin Function0. Calling invoke hands ActionKey.INSTANCE to
 * the view model's handleViewEvent and returns Unit.INSTANCE as the function's result, for any
 * mode value.
 */
package app.ui.bank;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.tortezo.events.ActionKey;
import app.tortezo.viewmodel.BlockReasonsViewModel;

public final class ForwardingUnitAction implements Function0 {
    public final int mode;
    public final BlockReasonsViewModel target;
    public ForwardingUnitAction(BlockReasonsViewModel target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final Object invoke() {
        switch (mode) {
        case 0:
            target.handleViewEvent(ActionKey.INSTANCE);
            return Unit.INSTANCE;
        default:
            target.handleViewEvent(ActionKey.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}
