/*
 * Adapts a SuccessViewModel into a no-argument Kotlin function that sends one event to that view
 * model each time it is invoked and always returns Unit.
 */
package app.ui.bank;

import app.tortezo.events.PrimaryAction;
import app.tortezo.events.SecondaryAction;
import app.tortezo.viewmodel.SuccessViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ActionLambda implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ SuccessViewModel owner;

    public /* synthetic */ ActionLambda(SuccessViewModel successViewModel, int i) {
        this.kind = i;
        this.owner = successViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 sends PrimaryAction; every other value, such as 1 or -5, falls through to
        // SecondaryAction.
        switch (this.kind) {
            case 0:
                this.owner.handleEvent(PrimaryAction.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.owner.handleEvent(SecondaryAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
