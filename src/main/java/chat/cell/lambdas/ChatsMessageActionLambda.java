/*
 * Wraps a no-argument Kotlin function call that, when invoked, forwards the captured onAction
 * callback and message to one of six static functions. Three of these are in
 * ChatsCellMessageOperatorKt and three are in ChatsCellMessageUserKt. The int passed at
 * construction selects the target and cannot change afterwards, and invoke returns whatever the
 * target returns.
 */
package chat.cell.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageUserKt;

/**
 * Lambda-wrappers для inline {@code onAction} callbacks внутри Composable функций
 * {@code ChatsCellMessageOperator / ChatsCellMessageUser}.
 */
public final class ChatsMessageActionLambda implements Function0 {

    /**
     * Variants 0 to 2 go to the operator file and 3 and 4 go to the user file. Anything else,
     * including 5 and any negative or larger value, goes to ChatsCellMessageUserKt.j.
     */
    public final int variant;
    public final Function1 onAction;
    public final ChatsContentItem.Message message;

    public ChatsMessageActionLambda(Function1 onAction, ChatsContentItem.Message message, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: return ChatsCellMessageOperatorKt.q(onAction, message);
            case 1: return ChatsCellMessageOperatorKt.k(onAction, message);
            case 2: return ChatsCellMessageOperatorKt.j(onAction, message);
            case 3: return ChatsCellMessageUserKt.h(onAction, message);
            case 4: return ChatsCellMessageUserKt.n(onAction, message);
            default: return ChatsCellMessageUserKt.j(onAction, message);
        }
    }
}
