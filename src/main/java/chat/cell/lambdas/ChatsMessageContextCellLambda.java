/*
 * Adapts a two-argument Kotlin function call of a Composer and an int into a call of one of two
 * static functions. Each function receives seven captured values: modifier, message, row data,
 * highlighted flag, onAction, an Android Context and a three-argument content function. The
 * captured values are passed in constructor order, followed by the composer and the unboxed int,
 * so both targets see the same argument list. Variant 0 selects the operator function, and every
 * other value selects the user function.
 */
package chat.cell.lambdas;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageUserKt;

/**
 * Lambda-обёртки для context-bearing cell-функций.
 *
 * {@code (modifier, message, rowData, highlighted, onAction, context,
 * content, composer, $changed)}
 */
public final class ChatsMessageContextCellLambda implements Function2 {

    public final int variant;
    public final Modifier modifier;
    public final ChatsContentItem.Message message;
    public final ChatRowData rowData;
    public final boolean highlighted;
    public final Function1 onAction;
    public final Context context;
    /**
     * Forwarded as is to the target together with the other captured values; invoke never calls it
     * directly.
     */
    public final Function3 content;

    public ChatsMessageContextCellLambda(Modifier modifier, ChatsContentItem.Message message,
                                         ChatRowData rowData, boolean highlighted,
                                         Function1 onAction, Context context,
                                         Function3 content, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.message = message;
        this.rowData = rowData;
        this.highlighted = highlighted;
        this.onAction = onAction;
        this.context = context;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Unboxing happens before the switch, so a null or non-Integer second argument fails for
        // every variant.
        int changed = ((Integer) arg2).intValue();
        switch (variant) {
            case 0:
                return ChatsCellMessageOperatorKt.o(modifier, message, rowData, highlighted,
                        onAction, context, content, composer, changed);
            // Taken for any variant except 0, so an unexpected value silently selects the user
            // function.
            default:
                return ChatsCellMessageUserKt.d(modifier, message, rowData, highlighted,
                        onAction, context, content, composer, changed);
        }
    }
}
