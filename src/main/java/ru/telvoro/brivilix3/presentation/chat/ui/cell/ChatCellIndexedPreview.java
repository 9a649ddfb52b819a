/*
 * Holds a message item and a change bitmask so that one of seven previews can be restarted later,
 * when Kotlin invokes it with a Composer and an Integer. Variants 0 and 1 are the operator dark
 * and light previews, and 2 and 3 the user ones. Variants 4 and 5 are the operator and system
 * screenshot-testing previews, and any other value gives the user screenshot-testing preview.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.screenshottesting.widget.ChatCellMessageOperatorPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.widget.ChatCellMessageSystemPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.widget.ChatCellMessageUserPreviewKt;

public final class ChatCellIndexedPreview implements Function2 {
    // Selects which preview this instance restarts.
    public final int variant;
    public final MessageItem messageItem;
    /**
     * Change bitmask passed to the target unchanged, separate from the integer argument supplied
     * at invoke time.
     */
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Both arguments are cast before the call, so a non-Composer or non-Integer
                // argument throws.
                return ChatCellMessageOperatorKt.invokePreviewMessagesDark(this.messageItem, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ChatCellMessageOperatorKt.invokePreviewMessagesLight(this.messageItem, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ChatCellMessageUserKt.invokePreviewMessagesDark(this.messageItem, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ChatCellMessageUserKt.invokePreviewMessagesLight(this.messageItem, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ChatCellMessageOperatorPreviewKt.chatCellMessageOperatorPreviewRestart(this.messageItem, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ChatCellMessageSystemPreviewKt.chatCellMessageSystemPreviewRestart(this.messageItem, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ChatCellMessageUserPreviewKt.chatCellMessageUserPreviewRestart(this.messageItem, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }


    /**
     * The changed and variant parameters are adjacent ints, so passing them swapped compiles and
     * selects the wrong preview.
     */
    public ChatCellIndexedPreview(MessageItem messageItem, int changed, int variant) {
        this.variant = variant;
        this.messageItem = messageItem;
        this.changed = changed;
    }
}
