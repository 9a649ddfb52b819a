/*
 * Clears focus through a FocusManager and then hides the software keyboard, as a no-argument
 * Kotlin function that returns Unit. All four branches run the same steps, so classId does not
 * change the result.
 */
package app.authsettings.ui;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideKeyboardAction implements Function0 {
    // Selects which branch of invoke() runs.
    public final int classId;
    public final FocusManager focusManager;
    /**
     * May be null; invoke checks it before use, and with null only the focus step runs.
     */
    public final SoftwareKeyboardController keyboardController;

    public HideKeyboardAction(FocusManager focusManager, SoftwareKeyboardController keyboardController, int classId) {
        this.classId = classId;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                {
                    // Focus is cleared first, with force false, and this step runs even when no
                    // keyboard controller is present.
                    focusManager.clearFocus(false);
                    // The local copy is what gets null-checked, so a missing controller skips only
                    // the hide call and does not throw.
                    SoftwareKeyboardController keyboardController = this.keyboardController;
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    focusManager.clearFocus(false);
                    SoftwareKeyboardController keyboardController = this.keyboardController;
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    focusManager.clearFocus(false);
                    SoftwareKeyboardController keyboardController = this.keyboardController;
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                    return Unit.INSTANCE;
                }
            // Any id other than 0, 1 or 2 reaches this same sequence, so an unexpected classId
            // still clears focus and hides the keyboard.
            default:
                {
                    focusManager.clearFocus(false);
                    SoftwareKeyboardController keyboardController = this.keyboardController;
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
