/*
 * Packs the arguments of a message-actions cell into one object, so that its invoke(Composer,
 * Integer) call can pass them all, with the given composer and int, to a restartMessageActions
 * function. The kind field picks the target: 0 goes to ChatCellMessageManagerKt and any other
 * value goes to ChatCellMessagePremiumUserKt. invoke returns whatever that call returns.
 */
package ru.telvoro.brivilix3.presentation.premium.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;

public final class ChatCellMessageActionsContent implements Function2 {
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only 0 is matched explicitly, so every other kind, not just 1, falls to the premium user
        // branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                // arg1 must be a non-null Integer: a null fails when unboxed, and any other type
                // fails the cast.
                int i2 = ((Integer) arg1).intValue();
                return ChatCellMessageManagerKt.restartMessageActions(this.message, this.onAction1, this.onAction2, this.itemContent, this.rowData, this.onAction3, this.onAction4, composer, i2);
            }
            default: {
                Composer composer = (Composer) arg0;
                int i2 = ((Integer) arg1).intValue();
                return ChatCellMessagePremiumUserKt.restartMessageActions(this.message, this.onAction1, this.onAction2, this.itemContent, this.rowData, this.onAction3, this.onAction4, composer, i2);
            }
        }
    }

    public final MessageItem message;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function3 itemContent;
    public final ChatRowData rowData;
    public final Function0 onAction3;
    public final Function0 onAction4;
    // Selects whether the manager or the premium user cell is rendered.
    public final int kind;

    public ChatCellMessageActionsContent(MessageItem messageItem, Function0 func0, Function0 func02, Function3 f3, ChatRowData chatRowData, Function0 func03, Function0 func04, int i) {
        this.kind = i;
        this.message = messageItem;
        this.onAction1 = func0;
        this.onAction2 = func02;
        this.itemContent = f3;
        this.rowData = chatRowData;
        this.onAction3 = func03;
        this.onAction4 = func04;
    }
}
