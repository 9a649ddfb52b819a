/*
 * Adapts a two-argument Kotlin function call of a Composer and an int into a call of one of two
 * static functions that take the captured message and Android Context first. Variant 0 calls
 * ChatsCellMessageOperatorKt.u, and every other value calls ChatsCellMessageUserKt.i, each with
 * the composer and the unboxed int appended.
 */
package chat.cell.lambdas;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.domain.model.ChatsContentItem;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageOperatorKt;
import ru.telvoro.brivilix3.presentation.delivery.ui.cell.ChatsCellMessageUserKt;

/**
 * Lambda-обёртки с captured {@code message} и {@code context}.
 *
 * {@code (message, context, composer, $changed)}
 */
public final class ChatsMessageContextLambda implements Function2 {

    public final int variant;
    public final ChatsContentItem.Message message;
    public final Context context;

    public ChatsMessageContextLambda(ChatsContentItem.Message message, Context context, int variant) {
        this.variant = variant;
        this.message = message;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The field is read into a local once; because the field is final, the copy always equals
        // it.
        int variant = this.variant;
        Composer composer = (Composer) arg1;
        // A null second argument throws NullPointerException at unboxing, before any target runs.
        int changed = ((Integer) arg2).intValue();
        switch (variant) {
            case 0:
                return ChatsCellMessageOperatorKt.u(message, context, composer, changed);
            default:
                return ChatsCellMessageUserKt.i(message, context, composer, changed);
        }
    }
}
