/*
 * Turns a click on an activated limit into an event for the supplied handler. actionId 0 sends
 * DeleteLimitClick and any other value sends SetLimitClick, both carrying the item's operation
 * code and period. invoke always returns Unit.
 */
package app.prinolin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.mirelix.presentation.model.mirelix.MireLixEvent;
import ru.telvoro.mirelix.presentation.model.mirelix.LimitItem;

public final class LimitClickAction implements Function0 {
    public final int actionId;
    public final Function1 onEvent;
    public final LimitItem.ActivatedLimitItem item;

    public LimitClickAction(Function1 function1, LimitItem.ActivatedLimitItem activatedLimitItem, int i) {
        // The item's code and period are read when invoke runs, not at construction, so each click
        // uses the values the item has at that moment.
        this.actionId = i;
        this.onEvent = function1;
        this.item = activatedLimitItem;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                Function1 function1 = this.onEvent;
                LimitItem.ActivatedLimitItem activatedLimitItem = this.item;
                function1.invoke(new MireLixEvent.DeleteLimitClick(activatedLimitItem.getOperationCode(), activatedLimitItem.getPeriod()));
                return Unit.INSTANCE;
            default:
                Function1 function12 = this.onEvent;
                LimitItem.ActivatedLimitItem activatedLimitItem2 = this.item;
                function12.invoke(new MireLixEvent.SetLimitClick(activatedLimitItem2.getOperationCode(), activatedLimitItem2.getPeriod()));
                return Unit.INSTANCE;
        }
    }
}
