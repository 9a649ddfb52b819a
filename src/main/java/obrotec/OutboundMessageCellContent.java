/*
 * Two-argument composable function holding an outbound chat item and a Context for a message
 * cell's time area: variant 0 calls the bot cell's timeContent, any other value the user cell's
 * timeStatusContent.
 */
package obrotec;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellBotKt;
import ru.telvoro.brivilix3.presentation.outbound.ui.cell.OutboundMessageCellUserKt;

public final class OutboundMessageCellContent implements Function2 {


    public final int variant;
    public final ChatsContentItem.Outbound item;
    public final Context context;

    public OutboundMessageCellContent(ChatsContentItem.Outbound item, Context context, int variant) {
        this.variant = variant;
        this.item = item;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                // The Composer and the unboxed int go straight to the helper with no skip check
                // here, and the helper's result is returned unchanged.
                return OutboundMessageCellBotKt.timeContent(this.item, this.context, (Composer) p0, ((Integer) p1).intValue());
            default:
                return OutboundMessageCellUserKt.timeStatusContent(this.item, this.context, (Composer) p0, ((Integer) p1).intValue());
        }
    }
}
