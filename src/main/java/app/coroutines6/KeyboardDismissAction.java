/*
 * Wraps one of three no-argument actions, chosen by $r8$classId at construction. Each action sends
 * a fixed object to the callback, calls a() on the keyboard controller when there is one, and
 * calls w(false) on the focus manager. Cases 0 and 1 send their event first. The default case
 * sends its route object last, after the keyboard and focus calls.
 */
package app.coroutines6;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import tortezo.ValviNexLevelsRoute;
import filters.FiltersClosed;
import altano.TaskDismissed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyboardDismissAction implements Function0 {

    /**
     * Selects the branch in invoke. The three-argument constructor fixes it at 2; the
     * four-argument one takes it from the caller.
     */
    public final int $r8$classId;
    public final Function1 callback;
    /**
     * May be null, so every branch checks it before use; focusManager is used without a check.
     */
    public final SoftwareKeyboardController keyboardController;
    public final FocusManager focusManager;

    public KeyboardDismissAction(SoftwareKeyboardController softwareKeyboardController, FocusManager focusManager, Function1 function1) {
        this.$r8$classId = 2;
        this.keyboardController = softwareKeyboardController;
        this.focusManager = focusManager;
        this.callback = function1;
    }

    public KeyboardDismissAction(Function1 function1, SoftwareKeyboardController softwareKeyboardController, FocusManager focusManager, int i) {
        this.$r8$classId = i;
        this.callback = function1;
        this.keyboardController = softwareKeyboardController;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        // For example, classId 1 delivers TaskDismissed, while 2 or any value other than 0 or 1
        // takes the default branch.
        switch (this.$r8$classId) {
            case 0:
                FiltersClosed filtersClosed = FiltersClosed.INSTANCE;
                this.callback.invoke(filtersClosed);
                SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.a();
                }
                this.focusManager.w(false);
                return Unit.INSTANCE;
            case 1:
                TaskDismissed taskDismissed = TaskDismissed.INSTANCE;
                this.callback.invoke(taskDismissed);
                SoftwareKeyboardController softwareKeyboardController2 = this.keyboardController;
                if (softwareKeyboardController2 != null) {
                    softwareKeyboardController2.a();
                }
                this.focusManager.w(false);
                return Unit.INSTANCE;
            default:
                SoftwareKeyboardController softwareKeyboardController3 = this.keyboardController;
                if (softwareKeyboardController3 != null) {
                    softwareKeyboardController3.a();
                }
                this.focusManager.w(false);
                ValviNexLevelsRoute valviNexLevelsRoute = ValviNexLevelsRoute.INSTANCE;
                this.callback.invoke(valviNexLevelsRoute);
                return Unit.INSTANCE;
        }
    }
}
