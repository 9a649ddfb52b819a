/*
 * A click callback that sends one GiftToBuyEvent carrying the captured model to the captured
 * onEvent function and returns Unit. Each call builds a new event object.
 */
package app.gift.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.qualelix.presentation.model.GiftToBuyButtonModel;
import ru.telvoro.qualelix.presentation.model.GiftToBuyEvent;

public final class GiftToBuyClickAction implements Function0 {
    public final int label;
    public final Function1 $onEvent;
    public final GiftToBuyButtonModel $model;

    public GiftToBuyClickAction(Function1 function1, GiftToBuyButtonModel giftToBuyButtonModel, int i) {
        this.label = i;
        this.$onEvent = function1;
        this.$model = giftToBuyButtonModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // label is fixed at construction: 0 sends BuyGiftClick, and any other value, not only 1,
        // sends ShowTasksClick.
        switch (this.label) {
            case 0:
                this.$onEvent.invoke(new GiftToBuyEvent.BuyGiftClick(this.$model));
                return Unit.INSTANCE;
            default:
                this.$onEvent.invoke(new GiftToBuyEvent.ShowTasksClick(this.$model));
                return Unit.INSTANCE;
        }
    }
}
