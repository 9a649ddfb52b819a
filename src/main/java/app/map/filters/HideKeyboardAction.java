package app.map.filters;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideKeyboardAction implements Function0 {
    public final int kind;
    public final SoftwareKeyboardController controller;
    public final Function0 callback;

    public HideKeyboardAction(SoftwareKeyboardController controller, Function0 callback, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.callback = callback;
    }

    /**
     * Every kind runs the same steps: hide() is called on the controller only when one is present,
     * and the callback runs in every case, even with a null controller. Kinds other than 0 and 1
     * take the default branch.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SoftwareKeyboardController softwareKeyboardController = this.controller;
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.hide();
                }
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                SoftwareKeyboardController softwareKeyboardController2 = this.controller;
                if (softwareKeyboardController2 != null) {
                    softwareKeyboardController2.hide();
                }
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                SoftwareKeyboardController softwareKeyboardController3 = this.controller;
                if (softwareKeyboardController3 != null) {
                    softwareKeyboardController3.hide();
                }
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
