/*
 * Turns a click into a CardCloseEvent and passes it to CardCloseViewModel.handleEvent, with kind
 * choosing which event is sent.
 */
package ui.blockcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.cardblock.blockdialog.CardCloseViewModel;
import ru.telvoro.cardblockv3.presentation.model.CardCloseEvent;

public final class CardCloseClickAction implements Function0 {
    public final int kind;
    public final CardCloseViewModel presenter;

    public CardCloseClickAction(CardCloseViewModel cardCloseViewModel, int kind) {
        this.kind = kind;
        this.presenter = cardCloseViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 sends OnYesClick; any other kind, for example 1 or -1, sends OnNoClick. Both
        // paths return Unit.
        switch (this.kind) {
            case 0:
                this.presenter.handleEvent(CardCloseEvent.OnYesClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.presenter.handleEvent(CardCloseEvent.OnNoClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
