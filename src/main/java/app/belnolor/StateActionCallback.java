/*
 * Turns an A2ATransferViewModel and an action id into a no-argument callback. The id fixed at
 * construction decides which click action reaches onAction on every call.
 */
package app.belnolor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import a2a.transfer2.A2ATransferViewModel;

import a2a.transfer.state.CancelClick;
import a2a.transfer.state.CloseClick;
import a2a.transfer.state.ConfirmClick;

public final class StateActionCallback implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ A2ATransferViewModel f$0;

    public /* synthetic */ StateActionCallback(A2ATransferViewModel a2ATransferViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = a2ATransferViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Here 0 sends ConfirmClick, 1 sends CancelClick, and every other value sends CloseClick.
        // This differs from DialogActionCallback, where 0 means close and the fallback means
        // cancel.
        switch (this.$r8$classId) {
            case 0:
                this.f$0.onAction(ConfirmClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.f$0.onAction(CancelClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.f$0.onAction(CloseClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
