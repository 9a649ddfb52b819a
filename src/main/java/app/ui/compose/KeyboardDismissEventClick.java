/*
 * Builds a no-argument click handler that first hides the software keyboard and then sends one
 * fixed singleton event to the stored callback. The selector picks that event from eight explicit
 * cases, 0 to 7, and any other value sends the default event. Every branch follows the same two
 * steps in the same order, so the keyboard is asked to hide before the event reaches the handler.
 * A null keyboard controller skips only the hide step and the event is still sent. The return
 * value is always Unit.
 */
package app.ui.compose;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import a2a.transfer.state.TransferEvent;
import app.account.events.AccountCloseEvent;
import app.account.events.AccountRefreshEvent;
import app.account.events.SubmitEvent;
import ru.telvoro.c2cv2.presentation.model.cards.CardsEvent;
import ru.telvoro.talsara.presentation.model.event.ChooseAddressEvent;
import ru.telvoro.talsara.presentation.model.event.InputEmailEvent;
import ru.telvoro.talsara.presentation.model.event.WhereWishToGetCardEvent;
import ru.telvoro.valnodexV2.presentation.model.belnolor.BelnoLorEvent;

public final class KeyboardDismissEventClick implements Function0 {
    // Selects which event is sent after the keyboard is hidden.
    public final int selector;
    /**
     * May be null; each branch tests it before calling hide, so the handler also works where no
     * keyboard controller is present.
     */
    public final SoftwareKeyboardController keyboardController;
    /**
     * Called exactly once per invoke with an event object and no other data; it is not
     * null-checked.
     */
    public final Function1 onEvent;

    /**
     * The selector is stored as given; values 0 to 7 match a case and any other value, such as 8,
     * reaches the default branch.
     */
    public KeyboardDismissEventClick(SoftwareKeyboardController softwareKeyboardController, Function1 function1, int n) {
        this.selector = n;
        this.keyboardController = softwareKeyboardController;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        int n = this.selector;
        switch (n) {
            // Selectors not matched below send BelnoLorEvent.CreateClick.
            default: {
                SoftwareKeyboardController keyboardController = this.keyboardController;
                // Without this check a missing controller would throw before the event was sent,
                // and the click would be lost.
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                // The event goes out only after hide has been requested; this order repeats in
                // every case below.
                this.onEvent.invoke(BelnoLorEvent.CreateClick.INSTANCE);
                break;
            }
            case 7: {
                SoftwareKeyboardController keyboardController = this.keyboardController;
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                this.onEvent.invoke(CardsEvent.Close.INSTANCE);
                break;
            }
            case 6: {
                SoftwareKeyboardController keyboardController = this.keyboardController;
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                this.onEvent.invoke(SubmitEvent.INSTANCE);
                break;
            }
            case 5: {
                SoftwareKeyboardController keyboardController = this.keyboardController;
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                this.onEvent.invoke(AccountRefreshEvent.INSTANCE);
                break;
            }
            case 4: {
                SoftwareKeyboardController keyboardController = this.keyboardController;
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                this.onEvent.invoke(AccountCloseEvent.INSTANCE);
                break;
            }
            case 3: {
                SoftwareKeyboardController keyboardController = this.keyboardController;
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                this.onEvent.invoke(TransferEvent.INSTANCE);
                break;
            }
            case 2: {
                SoftwareKeyboardController keyboardController = this.keyboardController;
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                this.onEvent.invoke(WhereWishToGetCardEvent.OnProceedBtnClicked.INSTANCE);
                break;
            }
            case 1: {
                SoftwareKeyboardController keyboardController = this.keyboardController;
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                this.onEvent.invoke(InputEmailEvent.BackButtonPressed.INSTANCE);
                break;
            }
            case 0: {
                SoftwareKeyboardController keyboardController = this.keyboardController;
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                // As the last case it has no break and falls through to the shared return.
                this.onEvent.invoke(ChooseAddressEvent.OnProceedBtnClicked.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
