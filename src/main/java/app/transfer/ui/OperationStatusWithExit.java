/*
 * Composable lambda for a closable operation status, holding the params and an onClose callback.
 * With the two-argument constructor, it renders a snackbar message from the params' exit button
 * text and onClose, behind the composer check. With the three-argument constructor, it renders
 * OperationStatusScreen at once and passes k_2.w(49) as the last argument.
 */
package app.transfer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.feature.di.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brilavik.presentation.model.OperationStatusParams;

public final class OperationStatusWithExit implements Function2 {
    public final Function0 onClose;
    public final OperationStatusParams operation;
    public final int switching_field;

    // The int only selects this constructor; it always runs the second branch
    public OperationStatusWithExit(OperationStatusParams operationStatusParams, Function0 function0, int i) {
        this.switching_field = 1;
        this.operation = operationStatusParams;
        this.onClose = function0;
    }

    public OperationStatusWithExit(OperationStatusParams operationStatusParams, Function0 function0) {
        this.switching_field = 0;
        this.operation = operationStatusParams;
        this.onClose = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same bit test as the icon content. The snackbar is drawn only when composer.shouldExecute
                // returns true; otherwise m is called.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The exit button text is read from the params each time this branch draws,
                    // and onClose goes to the snackbar unchanged.
                    UiHelpers.SnackbarMessage(0, composer, this.operation.getExitButtonText(), this.onClose);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is ignored here; the screen receives the same params and
                // callback as the snackbar branch.
                UiHelpers.OperationStatusScreen(this.operation, this.onClose, composer2, k_2.w(49));
                return Unit.INSTANCE;
        }
    }
}
