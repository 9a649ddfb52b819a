/*
 * Bundles a modifier, message, row data, flag, callback, two slots and a Context so a message slot
 * can be composed later through a Kotlin Function2 of a Composer and an Integer. Every captured
 * value is copied to a local, and the two invoke arguments are cast once before the switch. The
 * same ten arguments then go to the operator renderer for variant 0 or to the user renderer
 * otherwise.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;

public final class ChatCellMessageSlot implements Function2 {
    // Selects which composable this instance runs.
    public final int variant;
    public final Modifier modifier;
    public final MessageItem messageItem;
    public final ChatRowData chatRowData;
    public final boolean flag;
    public final Function1 onEvent;
    public final Function3 slot;
    public final Context context;
    /**
     * Second three-argument slot, passed after the Context in the renderer call.
     */
    public final Function3 extraSlot;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        MessageItem messageItem = this.messageItem;
        ChatRowData chatRowData = this.chatRowData;
        boolean flag = this.flag;
        Function1 onEvent = this.onEvent;
        Function3 slot = this.slot;
        Context context = this.context;
        Function3 extraSlot = this.extraSlot;
        // Because the casts happen before the switch, a wrong argument type throws before any
        // renderer is chosen.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return ChatCellMessageOperatorKt.renderMessageSlot(modifier, messageItem, chatRowData, flag, onEvent, slot, context, extraSlot, composer, intValue);
            // Every nonzero variant lands here.
            default:
                return ChatCellMessageUserKt.renderMessageSlot(modifier, messageItem, chatRowData, flag, onEvent, slot, context, extraSlot, composer, intValue);
        }
    }


    /**
     * The modifier comes first and variant last; keep the argument order in step with the
     * renderers when adding fields.
     */
    public ChatCellMessageSlot(Modifier modifier, MessageItem messageItem, ChatRowData chatRowData, boolean flag, Function1 onEvent, Function3 slot, Context context, Function3 extraSlot, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.messageItem = messageItem;
        this.chatRowData = chatRowData;
        this.flag = flag;
        this.onEvent = onEvent;
        this.slot = slot;
        this.context = context;
        this.extraSlot = extraSlot;
    }
}
