/*
 * Clears keyboard focus and then reports one fixed screen event through the stored onEvent
 * callback. kind picks both the event and whether the focus clear is forced. In every branch focus
 * is cleared before the event is sent.
 */
package app.ui.compose;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.authentication.events.FocusClearedEvent;
import ru.telvoro.c2cv2.presentation.model.cards.CardsEvent;
import ru.telvoro.digitalrublepassword.presentation.model.DigitalRubPassInputEvent;
import ru.telvoro.talsara.presentation.model.event.CityToPickUpCardEvent;

public final class FocusClickAction implements Function0 {

    // Selects which event invoke() sends.
    public final int kind;

    public final FocusManager focusManager;
    public final Function1 onEvent;

    public FocusClickAction(FocusManager focusManager, Function1 onEvent, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 2 call clearFocus(true); kind 0 and every other value call
        // clearFocus(false). Any kind outside 0–2, such as 3 or -1, falls to the default and sends
        // ForgotPassClick.
        switch (this.kind) {
            case 0:
                this.focusManager.clearFocus(false);
                this.onEvent.invoke(CityToPickUpCardEvent.ProceedButtonPressed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.focusManager.clearFocus(true);
                this.onEvent.invoke(CardsEvent.BackToCardsList.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.focusManager.clearFocus(true);
                this.onEvent.invoke(FocusClearedEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.focusManager.clearFocus(false);
                this.onEvent.invoke(DigitalRubPassInputEvent.ForgotPassClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
