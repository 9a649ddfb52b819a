/*
 * Captures a message item and an Android Context so that one of four time-label composables can
 * run when Kotlin invokes it with a Composer and an Integer. Variant 0 renders the operator bubble
 * time and 1 the user bubble time. Variant 2 renders the manager call time label, and anything
 * else the premium user time status.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.presentation.premium.ui.ChatCellMessageManagerKt;
import ru.telvoro.brivilix3.presentation.premium.ui.ChatCellMessagePremiumUserKt;

public final class ChatCellMessageContextComposable implements Function2 {
    // Selects which composable this instance runs.
    public final int variant;
    public final MessageItem messageItem;
    /**
     * Context forwarded to each target alongside the message item.
     */
    public final Context context;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ChatCellMessageOperatorKt.renderBubbleTime(this.messageItem, this.context, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ChatCellMessageUserKt.renderBubbleTime(this.messageItem, this.context, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ChatCellMessageManagerKt.callTimeLabel(this.messageItem, this.context, (Composer) obj, ((Integer) obj2).intValue());
            // Any variant other than 0, 1 or 2 reaches this branch, including out-of-range values.
            default:
                return ChatCellMessagePremiumUserKt.renderTimeStatus(this.messageItem, this.context, (Composer) obj, ((Integer) obj2).intValue());
        }
    }


    public ChatCellMessageContextComposable(MessageItem messageItem, Context context, int variant) {
        this.variant = variant;
        this.messageItem = messageItem;
        this.context = context;
    }
}
