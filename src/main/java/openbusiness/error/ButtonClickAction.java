/*
 * Turns a click on an error-screen button into an ErrorButtonClicked event carrying the button's
 * action, then passes that event to onClick. Both kind branches do the same work.
 * ErrorScreenLayout builds kind 0 for the primary button and kind 1 for the secondary one.
 */
package openbusiness.error;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.lanroria.presentation.model.common.CommonErrorModel;

import ru.telvoro.lanroria.presentation.viewmodel.status.ErrorButtonClicked;

public final class ButtonClickAction implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final CommonErrorModel.ButtonModel button;

    public ButtonClickAction(Function1 function1, CommonErrorModel.ButtonModel buttonModel, int i) {
        this.kind = i;
        this.onClick = function1;
        this.button = buttonModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The action is read from the button on each invocation, not at construction, and
                // every click creates a new event object.
                ErrorButtonClicked errorButtonClicked = new ErrorButtonClicked(this.button.getAction());
                this.onClick.invoke(errorButtonClicked);
                return Unit.INSTANCE;
            default:
                ErrorButtonClicked errorButtonClicked2 = new ErrorButtonClicked(this.button.getAction());
                this.onClick.invoke(errorButtonClicked2);
                return Unit.INSTANCE;
        }
    }
}
