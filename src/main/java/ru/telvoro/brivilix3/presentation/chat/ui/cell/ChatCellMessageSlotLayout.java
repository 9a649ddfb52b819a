/*
 * Captures the inputs for rendering an image attachment, including two three-argument slots, so it
 * can be composed later through Kotlin's Function2 with a Composer and an Integer. Variant 0 goes
 * to the operator image renderer and any other value to the user one.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.MessageItem;

public final class ChatCellMessageSlotLayout implements Function2 {
    // Selects which composable this instance restarts.
    public final int variant;
    public final MessageItem messageItem;
    public final boolean flag;
    public final Function1 onEvent;
    public final Function3 slot;
    /**
     * Second slot, passed right after slot; the two can be swapped without a compile error because
     * both are Function3.
     */
    public final Function3 extraSlot;
    /**
     * Change bitmask handed to the renderer unchanged, separate from the integer supplied at
     * invoke time.
     */
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ChatCellMessageOperatorKt.renderImageContent(this.messageItem, this.flag, this.onEvent, this.slot, this.extraSlot, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ChatCellMessageUserKt.renderImageContent(this.messageItem, this.flag, this.onEvent, this.slot, this.extraSlot, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }


    public ChatCellMessageSlotLayout(MessageItem messageItem, boolean flag, Function1 onEvent, Function3 slot, Function3 extraSlot, int changed, int variant) {
        this.variant = variant;
        this.messageItem = messageItem;
        this.flag = flag;
        this.onEvent = onEvent;
        this.slot = slot;
        this.extraSlot = extraSlot;
        this.changed = changed;
    }
}
