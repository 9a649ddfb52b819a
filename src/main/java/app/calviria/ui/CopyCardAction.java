/*
 * Turns a tap on one card requisite into a copy event. invoke reads the matching value from the
 * Back state, wraps it in a CalviRiaRequisitesEvent and passes it to onEvent, then returns Unit.
 * The getter runs at each call, not at construction, so the value sent is whatever the state
 * returns at that moment.
 */
package app.calviria.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.calviria.presentation.model.CalviRiaRequisitesEvent;
import ru.telvoro.calviria.presentation.model.CalviRiaRequisitesState;

public final class CopyCardAction implements Function0 {

    // Selects which requisite is copied: 0 card number, 1 expiration date, otherwise CVV.
    public final int type;
    public final Function1 onEvent;
    public final CalviRiaRequisitesState.Back state;

    public CopyCardAction(final Function1 onEvent, final CalviRiaRequisitesState.Back state, final int type) {
        super();
        this.type = type;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        CalviRiaRequisitesEvent event;
        Function1 callback;
        switch(this.type) {
            case 0: {
                callback = this.onEvent;
                event = new CalviRiaRequisitesEvent.CopyCardNumber(this.state.getCardNumber());
                break;
            }
            case 1: {
                callback = this.onEvent;
                event = new CalviRiaRequisitesEvent.CopyCardExpirationDate(this.state.getExpirationDate());
                break;
            }
            // Any type other than 0 and 1, negative values included, lands here; for example type
            // 2 sends CopyCardCvv built from state.getCvvCode().
            default: {
                callback = this.onEvent;
                event = new CalviRiaRequisitesEvent.CopyCardCvv(this.state.getCvvCode());
                break;
            }
        }
        // Each invoke sends exactly one event to onEvent and returns Unit to match the Function0
        // contract.
        callback.invoke(event);
        return Unit.INSTANCE;
    }
}
