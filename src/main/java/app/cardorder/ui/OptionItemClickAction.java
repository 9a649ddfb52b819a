/*
 * Zero-argument click callback that turns the stored option item into a CardOrderEvent.OnItemClick
 * carrying its screen action and payload, passes it to onClick and returns Unit.
 */
package app.cardorder.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.cardorder.domain.entity.CardOrderFlowEntity;
import ru.telvoro.cardorder.presentation.model.CardOrderEvent;

public final class OptionItemClickAction implements Function0 {
    // Selects which body invoke runs
    public final int kind;
    public final CardOrderFlowEntity.OptionItem item;
    public final Function1 onClick;

    public OptionItemClickAction(Function1 function1, CardOrderFlowEntity.OptionItem optionItem, int i) {
        this.kind = i;
        this.onClick = function1;
        this.item = optionItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = this.onClick;
                CardOrderFlowEntity.OptionItem optionItem = this.item;
                // Screen action and payload are read from the item when invoke runs, not when the
                // action is built.
                function1.invoke(new CardOrderEvent.OnItemClick(optionItem.getScreenAction(), optionItem.getPayload()));
                return Unit.INSTANCE;
            // Any kind other than 0 lands here and sends the same event as case 0, so kind does
            // not change what happens.
            default:
                Function1 function12 = this.onClick;
                CardOrderFlowEntity.OptionItem optionItem2 = this.item;
                function12.invoke(new CardOrderEvent.OnItemClick(optionItem2.getScreenAction(), optionItem2.getPayload()));
                return Unit.INSTANCE;
        }
    }
}
