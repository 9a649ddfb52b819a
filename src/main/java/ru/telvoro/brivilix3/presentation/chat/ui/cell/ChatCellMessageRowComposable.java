/*
 * Captures everything a bubble body needs so it can be composed later through a two-argument
 * Kotlin function of a Composer and an Integer. Variant 0 renders the operator bubble content. Any
 * other value renders the user bubble content with the same five captured arguments, followed by
 * the composer and the unboxed integer.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;

public final class ChatCellMessageRowComposable implements Function2 {
    // Selects which composable this instance runs.
    public final int variant;
    public final MessageItem messageItem;
    public final Function1 onEvent;
    /**
     * Three-argument composable slot passed through to the renderer as is.
     */
    public final Function3 slot;
    public final boolean flag;
    public final ChatRowData chatRowData;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MessageItem messageItem = this.messageItem;
        Function1 onEvent = this.onEvent;
        Function3 slot = this.slot;
        boolean flag = this.flag;
        ChatRowData chatRowData = this.chatRowData;
        // Only 0 is checked, so 1 and any other integer both select the user renderer.
        switch (this.variant) {
            case 0:
                return ChatCellMessageOperatorKt.renderBubbleContent(messageItem, onEvent, slot, flag, chatRowData, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ChatCellMessageUserKt.renderBubbleContent(messageItem, onEvent, slot, flag, chatRowData, (Composer) obj, ((Integer) obj2).intValue());
        }
    }


    /**
     * Parameter order matches the renderers' argument order, with variant appended last.
     */
    public ChatCellMessageRowComposable(MessageItem messageItem, Function1 onEvent, Function3 slot, boolean flag, ChatRowData chatRowData, int variant) {
        this.variant = variant;
        this.messageItem = messageItem;
        this.onEvent = onEvent;
        this.slot = slot;
        this.flag = flag;
        this.chatRowData = chatRowData;
    }
}
