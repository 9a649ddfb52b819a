/*
 * Turns a click into a BrasaVoCardViewModel event chosen by kind: 1 sends RetryClick, while 0 and
 * any other value send BackClick, and invoke returns Unit in every case.
 */
package brasavo.card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import brasavo.viewmodel.BrasaVoCardViewModel;

import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardEvent;

public final class BrasaVoCardClickAction implements Function0 {
    /**
     * Fixed at construction; picks which event invoke sends.
     */
    public final int kind;
    public final BrasaVoCardViewModel presenter;

    public BrasaVoCardClickAction(BrasaVoCardViewModel brasaVoCardViewModel, int i) {
        this.kind = i;
        this.presenter = brasaVoCardViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.presenter.handleEvent(BrasaVoCardEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.presenter.handleEvent(BrasaVoCardEvent.RetryClick.INSTANCE);
                return Unit.INSTANCE;
            // Unknown kinds fall back to BackClick rather than failing.
            default:
                this.presenter.handleEvent(BrasaVoCardEvent.BackClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
