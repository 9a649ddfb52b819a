/*
 * Captures the inputs for rendering a file attachment so it can be composed later through Kotlin's
 * Function2 with a Composer and an Integer. Variant 0 calls the operator file renderer and any
 * other value the user one. Each renderer receives the captured values plus the two invoke
 * arguments.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.MessageItem;

public final class ChatCellMessageSlotComposable implements Function2 {
    // Selects which composable this instance restarts.
    public final int variant;
    public final MessageItem messageItem;
    public final boolean flag;
    public final Function1 onEvent;
    public final Function3 slot;
    /**
     * Captured change bitmask, passed before the Composer and kept apart from the integer given at
     * invoke time.
     */
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MessageItem messageItem = this.messageItem;
        boolean flag = this.flag;
        Function1 onEvent = this.onEvent;
        Function3 slot = this.slot;
        int changed = this.changed;
        switch (this.variant) {
            case 0:
                return ChatCellMessageOperatorKt.renderFileContent(messageItem, flag, onEvent, slot, changed, (Composer) obj, ((Integer) obj2).intValue());
            // Catches every variant other than 0.
            default:
                return ChatCellMessageUserKt.renderFileContent(messageItem, flag, onEvent, slot, changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }


    public ChatCellMessageSlotComposable(MessageItem messageItem, boolean flag, Function1 onEvent, Function3 slot, int changed, int variant) {
        this.variant = variant;
        this.messageItem = messageItem;
        this.flag = flag;
        this.onEvent = onEvent;
        this.slot = slot;
        this.changed = changed;
    }
}
