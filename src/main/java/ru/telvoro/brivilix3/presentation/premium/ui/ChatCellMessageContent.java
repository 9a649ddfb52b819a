/*
 * Holds the full argument set of a message-content cell and, on invoke(Composer, Integer), passes
 * it with the given composer and int to a restartMessageContent function. A kind of 0 selects
 * ChatCellMessageManagerKt and any other value selects ChatCellMessagePremiumUserKt. The result of
 * that call is returned unchanged. arg0 must be a Composer and arg1 a non-null Integer, or the
 * cast or the unboxing throws.
 */
package ru.telvoro.brivilix3.presentation.premium.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;

public final class ChatCellMessageContent implements Function2 {
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                int i4 = ((Integer) arg1).intValue();
                // Both branches pass the same eleven fields in the same order, so a field added
                // here must also be added to the other call and to the constructor, in matching
                // position.
                return ChatCellMessageManagerKt.restartMessageContent(this.modifier, this.item, this.data, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.itemContent, this.context, this.trailingContent, composer, i4);
            }
            default: {
                Composer composer = (Composer) arg0;
                int i4 = ((Integer) arg1).intValue();
                return ChatCellMessagePremiumUserKt.restartMessageContent(this.modifier, this.item, this.data, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.itemContent, this.context, this.trailingContent, composer, i4);
            }
        }
    }

    public final Modifier modifier;
    public final MessageItem item;
    public final ChatRowData data;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final Function3 itemContent;
    public final Context context;
    public final Function3 trailingContent;
    // Selects whether the manager or the premium user cell is rendered.
    public final int kind;

    /**
     * The trailing int is stored as kind and is not passed on. The other arguments are kept
     * exactly as given, and none is checked for null here.
     */
    public ChatCellMessageContent(Modifier modifier, MessageItem messageItem, ChatRowData chatRowData, Function0 func0, Function0 func02, Function0 func03, Function0 func04, Function0 func05, Function3 f3, Context context, Function3 f32, int i) {
        this.kind = i;
        this.modifier = modifier;
        this.item = messageItem;
        this.data = chatRowData;
        this.onAction1 = func0;
        this.onAction2 = func02;
        this.onAction3 = func03;
        this.onAction4 = func04;
        this.onAction5 = func05;
        this.itemContent = f3;
        this.context = context;
        this.trailingContent = f32;
    }
}
