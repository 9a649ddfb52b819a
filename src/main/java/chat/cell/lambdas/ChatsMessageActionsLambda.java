/*
 * Wraps a no-argument Kotlin function call whose invoke forwards the captured highlighted flag,
 * onAction callback and message to one of fourteen static functions. Variants 0 through 6 call
 * functions of ChatsCellMessageOperatorKt, and 7 through 12 call functions of
 * ChatsCellMessageUserKt, with every other value taken by the default branch. All captured values
 * are final and are passed in the same order to each target, so the variant alone decides which
 * function runs. The target's result is returned untouched.
 */
package chat.cell.lambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageUserKt;

/**
 * Lambda-обёртки для inline callbacks {@code (highlighted, onAction, message)} в
 * {@code ChatsCellMessageOperator / User}.
 */
public final class ChatsMessageActionsLambda implements Function0 {

    /**
     * Selects one of fourteen branches; it is compared only against 0 through 12, so the default
     * covers both 13 and every out-of-range value.
     */
    public final int variant;
    /**
     * Passed as the first argument to every target, ahead of onAction and message. Because it is
     * fixed at construction, a changed highlight state needs a new instance.
     */
    public final boolean highlighted;
    public final Function1 onAction;
    public final ChatsContentItem.Message message;

    public ChatsMessageActionsLambda(boolean highlighted, Function1 onAction, ChatsContentItem.Message message, int variant) {
        this.variant = variant;
        this.highlighted = highlighted;
        this.onAction = onAction;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // Each branch copies the fields into locals before the call. The copies hold the
                // same references as the final fields, so the target receives exactly what was
                // captured.
                Function1 onAction = this.onAction;
                ChatsContentItem.Message message = this.message;
                return ChatsCellMessageOperatorKt.t(highlighted, onAction, message);
            }
            case 1: {
                Function1 onAction = this.onAction;
                ChatsContentItem.Message message = this.message;
                return ChatsCellMessageOperatorKt.r(highlighted, onAction, message);
            }
            case 2: {
                Function1 onAction = this.onAction;
                ChatsContentItem.Message message = this.message;
                return ChatsCellMessageOperatorKt.l(highlighted, onAction, message);
            }
            case 3: {
                Function1 onAction = this.onAction;
                ChatsContentItem.Message message = this.message;
                return ChatsCellMessageOperatorKt.e(highlighted, onAction, message);
            }
            case 4: {
                Function1 onAction = this.onAction;
                ChatsContentItem.Message message = this.message;
                return ChatsCellMessageOperatorKt.x(highlighted, onAction, message);
            }
            case 5: {
                Function1 onAction = this.onAction;
                ChatsContentItem.Message message = this.message;
                return ChatsCellMessageOperatorKt.g(highlighted, onAction, message);
            }
            case 6: {
                Function1 onAction = this.onAction;
                ChatsContentItem.Message message = this.message;
                return ChatsCellMessageOperatorKt.n(highlighted, onAction, message);
            }
            case 7: {
                Function1 onAction = this.onAction;
                ChatsContentItem.Message message = this.message;
                // First of the user-side targets; variants 7 to 12 and the default all go to
                // ChatsCellMessageUserKt.
                return ChatsCellMessageUserKt.m(highlighted, onAction, message);
            }
            case 8: {
                Function1 onAction = this.onAction;
                ChatsContentItem.Message message = this.message;
                return ChatsCellMessageUserKt.a(highlighted, onAction, message);
            }
            case 9: {
                Function1 onAction = this.onAction;
                ChatsContentItem.Message message = this.message;
                return ChatsCellMessageUserKt.b(highlighted, onAction, message);
            }
            case 10: {
                Function1 onAction = this.onAction;
                ChatsContentItem.Message message = this.message;
                return ChatsCellMessageUserKt.e(highlighted, onAction, message);
            }
            case 11: {
                Function1 onAction = this.onAction;
                ChatsContentItem.Message message = this.message;
                return ChatsCellMessageUserKt.q(highlighted, onAction, message);
            }
            case 12: {
                Function1 onAction = this.onAction;
                ChatsContentItem.Message message = this.message;
                return ChatsCellMessageUserKt.r(highlighted, onAction, message);
            }
            // Reached for variant 13 and for any value below 0 or above 12; for example, variant
            // 20 calls ChatsCellMessageUserKt.g.
            default: {
                Function1 onAction = this.onAction;
                ChatsContentItem.Message message = this.message;
                return ChatsCellMessageUserKt.g(highlighted, onAction, message);
            }
        }
    }
}
