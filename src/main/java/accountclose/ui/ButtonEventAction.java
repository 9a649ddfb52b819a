/*
 * Adapts a button press into a view event: when this Kotlin no-argument callback is invoked, it
 * takes the event held by the stored button model and hands it to the onEvent handler.
 */
package accountclose.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.accountclose.presentation.model.AccountCloseViewEvent;
import ru.telvoro.accountclose.presentation.model.CloseAccountWithCardsState;

public final class ButtonEventAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final CloseAccountWithCardsState.ButtonModel model;

    public ButtonEventAction(Function1 onEvent, CloseAccountWithCardsState.ButtonModel buttonModel, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.model = buttonModel;
    }

    @Override
    public final Object invoke() {
        // The kind 0 branch and the default branch do the same thing, so every kind value forwards
        // the model's event. The event is read from the model at invoke time, not when the
        // callback is built.
        switch (this.kind) {
            case 0: {
                Function1 handler = this.onEvent;
                CloseAccountWithCardsState.ButtonModel buttonModel = this.model;
                handler.invoke(buttonModel.getEvent());
                return Unit.INSTANCE;
            }
            default: {
                Function1 handler = this.onEvent;
                CloseAccountWithCardsState.ButtonModel buttonModel = this.model;
                handler.invoke(buttonModel.getEvent());
                return Unit.INSTANCE;
            }
        }
    }
}
