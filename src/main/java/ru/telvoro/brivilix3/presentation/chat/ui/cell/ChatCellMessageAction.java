/*
 * Defers one of fourteen file and image handlers in a chat cell until invoke is called with no
 * arguments. Each handler gets the captured boolean flag, event callback and message item in that
 * order. Variants 0 to 6 reach the operator handlers and 7 to 12 the user handlers in the same
 * order. The user file cancel-download handler takes 13 and every other value.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.brivilix3.domain.model.MessageItem;

public final class ChatCellMessageAction implements Function0 {
    // Selects which handler this instance calls.
    public final int variant;
    /**
     * Boolean handed to every handler as its first argument.
     */
    public final boolean flag;
    public final Function1 onEvent;
    public final MessageItem messageItem;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: variant 4 calls the operator onFileItemClick, and variant 11, which is 4 plus
        // 7, calls the user one.
        switch (this.variant) {
            case 0:
                return ChatCellMessageOperatorKt.onImageItemLongClick(this.flag, this.onEvent, this.messageItem);
            case 1:
                return ChatCellMessageOperatorKt.onImageClick(this.flag, this.onEvent, this.messageItem);
            case 2:
                return ChatCellMessageOperatorKt.onImageCancelDownload(this.flag, this.onEvent, this.messageItem);
            case 3:
                return ChatCellMessageOperatorKt.onFileItemLongClick(this.flag, this.onEvent, this.messageItem);
            case 4:
                return ChatCellMessageOperatorKt.onFileItemClick(this.flag, this.onEvent, this.messageItem);
            case 5:
                return ChatCellMessageOperatorKt.onFileContentClick(this.flag, this.onEvent, this.messageItem);
            case 6:
                return ChatCellMessageOperatorKt.onFileCancelDownload(this.flag, this.onEvent, this.messageItem);
            case 7:
                return ChatCellMessageUserKt.onImageItemLongClick(this.flag, this.onEvent, this.messageItem);
            case 8:
                return ChatCellMessageUserKt.onImageClick(this.flag, this.onEvent, this.messageItem);
            case 9:
                return ChatCellMessageUserKt.onImageCancelDownload(this.flag, this.onEvent, this.messageItem);
            case 10:
                return ChatCellMessageUserKt.onFileItemLongClick(this.flag, this.onEvent, this.messageItem);
            case 11:
                return ChatCellMessageUserKt.onFileItemClick(this.flag, this.onEvent, this.messageItem);
            case 12:
                return ChatCellMessageUserKt.onFileContentClick(this.flag, this.onEvent, this.messageItem);
            // Negative or too-large variants also land here instead of throwing.
            default:
                return ChatCellMessageUserKt.onFileCancelDownload(this.flag, this.onEvent, this.messageItem);
        }
    }


    /**
     * Variant comes last here, although it is the first field.
     */
    public ChatCellMessageAction(boolean flag, Function1 onEvent, MessageItem messageItem, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.onEvent = onEvent;
        this.messageItem = messageItem;
    }
}
