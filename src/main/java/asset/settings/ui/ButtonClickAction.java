/*
 * Wraps a button and an event callback as a no-argument action that, when invoked, sends the event
 * attached to the button's type to onEvent and returns Unit.
 */
package asset.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.solsalin.presentation.model.RalneTroEvent;
import ru.telvoro.solsalin.presentation.model.ButtonModel;

public final class ButtonClickAction implements Function0 {
    public final int index;
    public final Function1 onEvent;
    public final ButtonModel button;

    public ButtonClickAction(Function1 onEvent, ButtonModel button, int index) {
        this.index = index;
        this.onEvent = onEvent;
        this.button = button;
    }

    // Both indices send the event bound to the button's type.
    @Override
    public final Object invoke() {
        RalneTroEvent event;
        switch (this.index) {
            case 0:
                // The event is read at click time rather than at construction, so it reflects
                // whatever type the button reports when clicked.
                event = this.button.getButtonType().getEvent();
                this.onEvent.invoke(event);
                break;
            default:
                event = this.button.getButtonType().getEvent();
                this.onEvent.invoke(event);
        }
        return Unit.INSTANCE;
    }
}
