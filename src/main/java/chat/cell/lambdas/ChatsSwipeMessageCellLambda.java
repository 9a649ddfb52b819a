/*
 * Adapts a two-argument Kotlin function call of a Composer and an int into a call of one of two
 * static functions. Each function takes nine captured values, among them a SwipeableActionState,
 * an enabled flag, a modifier, onAction, a content function and an int slot. The composer and the
 * unboxed int are appended after those values in constructor order. Each invoke hands the target
 * the same swipe state object the caller passed in.
 */
package chat.cell.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState;
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageUserKt;

/**
 * Lambda-wrappers для {@code ChatsCellMessageOperator(...)} / {@code ChatsCellMessageUser(...)}.
 *
 * Два варианта различаются только вызываемой функцией.
 */
public final class ChatsSwipeMessageCellLambda implements Function2 {

    public final int variant;
    public final ChatsContentItem.Message message;
    public final ChatRowData rowData;
    public final boolean highlighted;
    public final SwipeableActionState swipeState;
    /**
     * Passed as the fifth argument, after swipeState and before modifier.
     */
    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onAction;
    public final Function3 content;
    /**
     * A plain int passed as the ninth argument, just before the composer. It is unrelated to
     * variant even though both are int, so swapping the last two constructor arguments compiles
     * without error but changes which target runs.
     */
    public final int slot;

    public ChatsSwipeMessageCellLambda(ChatsContentItem.Message message, ChatRowData rowData,
                                       boolean highlighted, SwipeableActionState swipeState,
                                       boolean enabled, Modifier modifier,
                                       Function1 onAction, Function3 content,
                                       int slot, int variant) {
        this.variant = variant;
        this.message = message;
        this.rowData = rowData;
        this.highlighted = highlighted;
        this.swipeState = swipeState;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onAction = onAction;
        this.content = content;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        // Variant 0 calls ChatsCellMessageOperatorKt.w; any other value calls
        // ChatsCellMessageUserKt.f with the identical argument list.
        switch (variant) {
            case 0:
                return ChatsCellMessageOperatorKt.w(message, rowData, highlighted, swipeState,
                        enabled, modifier, onAction, content, slot, composer, changed);
            default:
                return ChatsCellMessageUserKt.f(message, rowData, highlighted, swipeState,
                        enabled, modifier, onAction, content, slot, composer, changed);
        }
    }
}
