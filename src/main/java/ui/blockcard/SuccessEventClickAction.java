/*
 * Turns a click on the success screen into a SuccessEvent passed to SuccessViewModel.handleEvent,
 * with kind choosing the event.
 */
package ui.blockcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.cardblock.blockdialog.SuccessViewModel;
import ru.telvoro.cardblockv3.presentation.model.SuccessEvent;

public final class SuccessEventClickAction implements Function0 {
    /**
     * Selects the event: 0 and 1 mean done, and any other value means choose card.
     */
    public final int kind;
    public final SuccessViewModel presenter;

    public SuccessEventClickAction(SuccessViewModel successViewModel, int kind) {
        this.kind = kind;
        this.presenter = successViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 both send OnDoneClick; any other kind, for example 2, sends OnChooseCard.
        // Every path returns Unit.
        switch (this.kind) {
            case 0:
                this.presenter.handleEvent(SuccessEvent.OnDoneClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.presenter.handleEvent(SuccessEvent.OnDoneClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.presenter.handleEvent(SuccessEvent.OnChooseCard.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
