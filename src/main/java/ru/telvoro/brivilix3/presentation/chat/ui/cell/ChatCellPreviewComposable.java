/*
 * Holds only a message item so that one of seven preview bodies can be composed when Kotlin
 * invokes it with a Composer and an Integer. Variants 0 to 3 are the operator dark, operator
 * light, user dark and user light previews. Variants 4 and 5 are the operator and system
 * screenshot-testing contents, and any other value gives the user screenshot-testing content.
 * Unlike ChatCellIndexedPreview, it captures no change bitmask, so each target gets just the
 * message, the composer and the integer.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.screenshottesting.widget.ChatCellMessageOperatorPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.widget.ChatCellMessageSystemPreviewKt;
import ru.telvoro.brivilix3.screenshottesting.widget.ChatCellMessageUserPreviewKt;

public final class ChatCellPreviewComposable implements Function2 {
    // Selects which preview this instance renders.
    public final int variant;
    public final MessageItem messageItem;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Example: variant 5 composes the system content, while 6, 7 or -1 all reach the default
        // user content.
        switch (this.variant) {
            case 0:
                return ChatCellMessageOperatorKt.renderPreviewDarkContent(this.messageItem, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ChatCellMessageOperatorKt.renderPreviewLightContent(this.messageItem, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ChatCellMessageUserKt.renderPreviewDarkContent(this.messageItem, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ChatCellMessageUserKt.renderPreviewLightContent(this.messageItem, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ChatCellMessageOperatorPreviewKt.chatCellMessageOperatorContent(this.messageItem, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ChatCellMessageSystemPreviewKt.chatCellMessageSystemContent(this.messageItem, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ChatCellMessageUserPreviewKt.chatCellMessageUserContent(this.messageItem, (Composer) obj, ((Integer) obj2).intValue());
        }
    }


    public ChatCellPreviewComposable(MessageItem messageItem, int variant) {
        this.variant = variant;
        this.messageItem = messageItem;
    }
}
