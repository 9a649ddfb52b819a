/*
 * Adapts a two-argument Kotlin function call, carrying a Composer and an int, into a call of one
 * of two static functions. Both functions also take the captured message, outgoing flag, row data
 * and onAction, passed before the composer and the unboxed int. The variant fixed at construction
 * picks ChatsCellMessageOperatorKt.v for 0 and ChatsCellMessageUserKt.c for any other value.
 */
package chat.cell.lambdas;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageUserKt;

/**
 * Lambda-обёртки для {@code ChatsCellMessageUser / Operator}.
 *
 * {@code (message, outgoing, rowData, onAction, composer, $changed)}
 */
public final class ChatsMessageCellLambda implements Function2 {

    public final int variant;
    public final ChatsContentItem.Message message;
    public final boolean outgoing;
    public final ChatRowData rowData;
    public final Function1 onAction;

    public ChatsMessageCellLambda(ChatsContentItem.Message message, boolean outgoing,
                                  ChatRowData rowData, Function1 onAction, int variant) {
        this.variant = variant;
        this.message = message;
        this.outgoing = outgoing;
        this.rowData = rowData;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The first argument must be a Composer; any other type throws ClassCastException before a
        // target is chosen.
        Composer composer = (Composer) arg1;
        // The second argument is unboxed from Integer, so a null here throws NullPointerException
        // and a non-Integer throws ClassCastException.
        int changed = ((Integer) arg2).intValue();
        switch (variant) {
            case 0:
                return ChatsCellMessageOperatorKt.v(message, outgoing, rowData, onAction, composer, changed);
            // Any variant other than 0, for example 1 or -3, uses the user function.
            default:
                return ChatsCellMessageUserKt.c(message, outgoing, rowData, onAction, composer, changed);
        }
    }
}
