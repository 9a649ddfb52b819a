/*
 * Defers one of twenty chat-cell click handlers until Kotlin calls invoke with no arguments. The
 * integer variant chosen at construction picks the handler, and the captured callback and message
 * item are passed to it unchanged. Variants 0 to 9 go to the operator-cell handlers and 10 to 18
 * to the user-cell handlers in the same order, so subtracting 10 from a user variant gives the
 * matching operator one. Whatever the handler returns becomes the result of invoke.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.telvoro.brivilix3.domain.model.MessageItem;

public final class ChatCellClickAction implements Function0 {
    // Selects which handler this instance calls.
    public final int variant;
    /**
     * Event callback handed to whichever handler the variant selects; it is not called here
     * directly.
     */
    public final Function1 onEvent;
    /**
     * Message the handler acts on; passed as the second argument in every case.
     */
    public final MessageItem messageItem;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: variant 3 calls the operator onFileLoadQuoted, and variant 13 calls the user
        // version of the same handler.
        switch (this.variant) {
            case 0:
                return ChatCellMessageOperatorKt.onImageQuoteClick(this.onEvent, this.messageItem);
            case 1:
                return ChatCellMessageOperatorKt.onImageLoadQuoted(this.onEvent, this.messageItem);
            case 2:
                return ChatCellMessageOperatorKt.onFileQuoteClick(this.onEvent, this.messageItem);
            case 3:
                return ChatCellMessageOperatorKt.onFileLoadQuoted(this.onEvent, this.messageItem);
            case 4:
                return ChatCellMessageOperatorKt.onMessageQuoted(this.onEvent, this.messageItem);
            case 5:
                return ChatCellMessageOperatorKt.onHistoryItemClick(this.onEvent, this.messageItem);
            case 6:
                return ChatCellMessageOperatorKt.onQuoteContentClick(this.onEvent, this.messageItem);
            case 7:
                return ChatCellMessageOperatorKt.onBubbleLoadQuoted(this.onEvent, this.messageItem);
            case 8:
                return ChatCellMessageOperatorKt.onBubbleItemClick(this.onEvent, this.messageItem);
            case 9:
                return ChatCellMessageOperatorKt.onBubbleItemLongClick(this.onEvent, this.messageItem);
            case 10:
                return ChatCellMessageUserKt.onImageQuoteClick(this.onEvent, this.messageItem);
            case 11:
                return ChatCellMessageUserKt.onImageLoadQuoted(this.onEvent, this.messageItem);
            case 12:
                return ChatCellMessageUserKt.onFileQuoteClick(this.onEvent, this.messageItem);
            case 13:
                return ChatCellMessageUserKt.onFileLoadQuoted(this.onEvent, this.messageItem);
            case 14:
                return ChatCellMessageUserKt.onMessageQuoted(this.onEvent, this.messageItem);
            case 15:
                return ChatCellMessageUserKt.onHistoryItemClick(this.onEvent, this.messageItem);
            case 16:
                return ChatCellMessageUserKt.onQuoteContentClick(this.onEvent, this.messageItem);
            case 17:
                return ChatCellMessageUserKt.onBubbleLoadQuoted(this.onEvent, this.messageItem);
            case 18:
                return ChatCellMessageUserKt.onBubbleItemClick(this.onEvent, this.messageItem);
            // Catches 19 and any other value, including negatives or numbers past 19, so an
            // unexpected variant falls through to the user long-click handler rather than failing.
            default:
                return ChatCellMessageUserKt.onBubbleItemLongClick(this.onEvent, this.messageItem);
        }
    }


    /**
     * The parameters come in a different order from the fields, with variant last here.
     */
    public ChatCellClickAction(Function1 onEvent, MessageItem messageItem, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.messageItem = messageItem;
    }
}
