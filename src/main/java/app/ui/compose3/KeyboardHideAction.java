/*
 * Hides the software keyboard by one of four paths, chosen by variant. Variant 0 checks the
 * controller for null, calls it directly and returns Unit. Variants 1 to 3 pass the controller to
 * a screen-specific hideKeyboard helper and return whatever that helper returns.
 */
package app.ui.compose3;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.brivilix3.presentation.chat.ui.ChatScreenRootKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatSearchInputKt;
import ru.telvoro.brivilix3.presentation.premium.ui.PremiumChatTabContentKt;

public final class KeyboardHideAction implements Function0 {

    // Selects which call site this lambda stands for
    public final int variant;

    /**
     * May be null; of the four branches, only variant 0 checks it before use.
     */
    public final SoftwareKeyboardController controller;

    public KeyboardHideAction(SoftwareKeyboardController softwareKeyboardController, int variant) {
        this.variant = variant;
        this.controller = softwareKeyboardController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SoftwareKeyboardController softwareKeyboardController = this.controller;
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.a();
                }
                return Unit.INSTANCE;
            case 1:
                return ChatScreenRootKt.hideKeyboard(this.controller);
            case 2:
                return ChatSearchInputKt.hideKeyboard(this.controller);
            // Covers variant 3 and any unlisted value.
            default:
                return PremiumChatTabContentKt.hideKeyboard(this.controller);
        }
    }
}
