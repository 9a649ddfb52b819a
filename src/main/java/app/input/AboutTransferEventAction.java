/*
 * Zero-argument callback that sends one fixed event to an AboutTransferViewModel each time it is
 * invoked, then returns Unit.
 */
package app.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferEvent;
import transfer.about.AboutTransferViewModel;

public final class AboutTransferEventAction implements Function0 {
    public final AboutTransferViewModel viewModel;
    public final int type;

    public AboutTransferEventAction(AboutTransferViewModel aboutTransferViewModel, int type) {
        this.type = type;
        this.viewModel = aboutTransferViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Type 0 sends Init; every other value, not just 1, sends BackClick, so any new type
        // number also becomes a back click.
        switch (this.type) {
            case 0:
                this.viewModel.handleEvent(AboutTransferEvent.Init.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.handleEvent(AboutTransferEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
