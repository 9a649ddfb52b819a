/*
 * Turns a BelnoLorViewModel and an action id into a no-argument callback. Each call sends one
 * fixed click action to the view model's onAction and returns Unit.
 */
package app.belnolor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import a2a.transfer.state.CancelClick;
import a2a.transfer.state.CloseClick;
import a2a.transfer.state.ConfirmClick;

import a2a.transfer2.BelnoLorViewModel;

public final class DialogActionCallback implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BelnoLorViewModel f$0;

    public /* synthetic */ DialogActionCallback(BelnoLorViewModel belnoLorViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = belnoLorViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 sends CloseClick, 1 sends ConfirmClick, and any other value, negatives included,
        // sends CancelClick. StateActionCallback maps the same ids to different actions, so ids
        // cannot be carried over between the two.
        switch (this.$r8$classId) {
            case 0:
                this.f$0.onAction(CloseClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.f$0.onAction(ConfirmClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.f$0.onAction(CancelClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
