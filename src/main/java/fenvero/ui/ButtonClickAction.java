/*
 * Zero-argument click callback that wraps the held ButtonModel in an event chosen by the id,
 * passes it to onEvent, and returns Unit. Ids 0, 5 and 6 send FenveRoViewEvent.ActionClicked. Ids
 * 2, 3 and any unlisted id send DeeplinkClicked. Id 4 sends DepositBoxEvent.ButtonClick, and id 1
 * passes the ButtonModel itself.
 */
package fenvero.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.fenvero.presentation.model.ButtonModel;
import ru.telvoro.fenvero.presentation.model.FenveRoViewEvent;
import ru.telvoro.fenvero.presentation.model.depositbox.DepositBoxEvent;

public final class ButtonClickAction implements Function0 {
    public final int id;
    public final Function1 onEvent;
    public final ButtonModel model;

    public ButtonClickAction(Function1 function1, ButtonModel buttonModel, int i) {
        this.id = i;
        this.onEvent = function1;
        this.model = buttonModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        ButtonModel buttonModel = this.model;
        Function1 onEvent = this.onEvent;
        switch (i) {
            case 0:
                onEvent.invoke(new FenveRoViewEvent.ActionClicked(buttonModel));
                return Unit.INSTANCE;
            case 1:
                // Unlike the other cases, the model is not wrapped, so an onEvent paired with id 1
                // must accept a bare ButtonModel.
                onEvent.invoke(buttonModel);
                return Unit.INSTANCE;
            case 2:
                onEvent.invoke(new FenveRoViewEvent.DeeplinkClicked(buttonModel));
                return Unit.INSTANCE;
            case 3:
                onEvent.invoke(new FenveRoViewEvent.DeeplinkClicked(buttonModel));
                return Unit.INSTANCE;
            case 4:
                onEvent.invoke(new DepositBoxEvent.ButtonClick(buttonModel));
                return Unit.INSTANCE;
            case 5:
                onEvent.invoke(new FenveRoViewEvent.ActionClicked(buttonModel));
                return Unit.INSTANCE;
            case 6:
                onEvent.invoke(new FenveRoViewEvent.ActionClicked(buttonModel));
                return Unit.INSTANCE;
            default:
                // FenveRoScreen builds this class with id 7, which lands here and sends
                // DeeplinkClicked for the primary button.
                onEvent.invoke(new FenveRoViewEvent.DeeplinkClicked(buttonModel));
                return Unit.INSTANCE;
        }
    }
}
