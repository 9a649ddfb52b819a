/*
 * Adapts a button model and an event callback into a no-argument function: invoking it reads the
 * button's action event, hands it to the callback, then returns Unit. The two variant branches run
 * identical bodies, so the variant value does not change behavior.
 */
package app.installment.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.InstallmentErrorModel;
import ru.telvoro.ccinstallmentv2.presentation.model.valvorix.ValvoRixEvent;

public final class ButtonActionHandler implements Function0 {
    // Selects which lambda body this instance stands for
    public final int variant;
    public final Function1 onEvent;
    public final InstallmentErrorModel.ButtonModel button;

    public ButtonActionHandler(Function1 function1, InstallmentErrorModel.ButtonModel buttonModel, int i) {
        this.variant = i;
        this.onEvent = function1;
        this.button = buttonModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // The event is fetched on each invocation rather than once at construction.
                ValvoRixEvent actionEvent = this.button.getActionEvent();
                this.onEvent.invoke(actionEvent);
                return Unit.INSTANCE;
            }
            default: {
                ValvoRixEvent actionEvent = this.button.getActionEvent();
                this.onEvent.invoke(actionEvent);
                return Unit.INSTANCE;
            }
        }
    }
}
