/*
 * Zero-argument action that binds a callback and an outbound chat item and, when invoked, forwards
 * both to one of six helpers picked by variant. Variants 0 to 2 go to the bot cell's bot-item
 * click, item click and long click, 3 and 4 to the user cell's bubble click and long click, and
 * any other value to its cell click. The helper's result is returned unchanged.
 */
package obrotec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellBotKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellUserKt;

public final class OutboundCellAction implements Function0 {


    public final int variant;
    public final Function1 callback;
    public final ChatsContentItem.Outbound item;

    public OutboundCellAction(Function1 callback, ChatsContentItem.Outbound item, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return OutboundMessageCellBotKt.notifyBotItemClicked(this.callback, this.item);
            case 1:
                return OutboundMessageCellBotKt.notifyItemClicked(this.callback, this.item);
            case 2:
                return OutboundMessageCellBotKt.notifyItemLongClicked(this.callback, this.item);
            case 3:
                return OutboundMessageCellUserKt.onBubbleItemClicked(this.callback, this.item);
            case 4:
                return OutboundMessageCellUserKt.onBubbleItemLongClicked(this.callback, this.item);
            default:
                return OutboundMessageCellUserKt.onCellItemClicked(this.callback, this.item);
        }
    }
}
