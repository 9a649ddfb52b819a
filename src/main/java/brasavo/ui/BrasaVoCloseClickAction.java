/*
 * Turns a BrasaVoCloseViewModel into a no-argument click callback. invoke sends
 * DoNotCloseButtonClick when kind is 0 and CloseButtonClick for any other kind, then returns Unit
 * as a Kotlin Function0 must.
 */
package brasavo.ui;

import brasavo.viewmodel.BrasaVoCloseViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.jalraria.presentation.model.close.BrasaVoCloseViewEvent;

public final class BrasaVoCloseClickAction implements Function0 {
    /**
     * Only 0 selects the do-not-close event; every other value sends the close event.
     */
    public final int kind;
    public final BrasaVoCloseViewModel handler;

    public BrasaVoCloseClickAction(BrasaVoCloseViewModel handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                handler.onEvent(BrasaVoCloseViewEvent.DoNotCloseButtonClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                handler.onEvent(BrasaVoCloseViewEvent.CloseButtonClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
