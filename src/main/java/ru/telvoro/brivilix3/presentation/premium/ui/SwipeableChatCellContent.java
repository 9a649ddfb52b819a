/*
 * Captures every argument of a swipeable message cell, including its SwipeableActionState and
 * three extra ints. On invoke(Composer, Integer), it passes them with the given composer and int
 * to a restartSwipeableMessageCell function. Kind 0 routes to ChatCellMessageManagerKt and any
 * other kind routes to ChatCellMessagePremiumUserKt. Because the fields are final, repeated invoke
 * calls differ only in the composer and the int they receive.
 */
package ru.telvoro.brivilix3.presentation.premium.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState;
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;

public final class SwipeableChatCellContent implements Function2 {
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        // The composer is cast before the switch, so a non-Composer arg0 fails for every kind,
        // while arg1 is unboxed only inside each branch.
        Composer composer = (Composer) arg0;
        switch (kind) {
            case 0: {
                int changed = ((Integer) arg1).intValue();
                // paramInt1, paramInt2 and paramInt3 are forwarded unchanged, after the modifier
                // and before the composer. Only the int taken from arg1 can differ between calls.
                return ChatCellMessageManagerKt.restartSwipeableMessageCell(this.message, this.rowData, this.swipeState, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.itemContent, this.trailingContent, this.modifier, this.paramInt1, this.paramInt2, this.paramInt3, composer, changed);
            }
            default: {
                int changed = ((Integer) arg1).intValue();
                return ChatCellMessagePremiumUserKt.restartSwipeableMessageCell(this.message, this.rowData, this.swipeState, this.onAction1, this.onAction2, this.onAction3, this.onAction4, this.onAction5, this.itemContent, this.trailingContent, this.modifier, this.paramInt1, this.paramInt2, this.paramInt3, composer, changed);
            }
        }
    }

    public final MessageItem message;
    public final ChatRowData rowData;
    public final SwipeableActionState swipeState;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function0 onAction3;
    public final Function0 onAction4;
    public final Function0 onAction5;
    public final Function3 itemContent;
    public final Function3 trailingContent;
    public final Modifier modifier;
    public final int paramInt1;
    public final int paramInt2;
    public final int paramInt3;
    // Selects whether the manager or the premium user cell is rendered.
    public final int kind;

    /**
     * Of the four trailing ints, the first three become paramInt1 to paramInt3 and the last, i4,
     * becomes kind. Swapping them would route the call to the wrong cell or forward the wrong
     * values.
     */
    public SwipeableChatCellContent(MessageItem messageItem, ChatRowData chatRowData, SwipeableActionState swipeableActionState, Function0 func0, Function0 func02, Function0 func03, Function0 func04, Function0 func05, Function3 f3, Function3 f32, Modifier modifier, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.message = messageItem;
        this.rowData = chatRowData;
        this.swipeState = swipeableActionState;
        this.onAction1 = func0;
        this.onAction2 = func02;
        this.onAction3 = func03;
        this.onAction4 = func04;
        this.onAction5 = func05;
        this.itemContent = f3;
        this.trailingContent = f32;
        this.modifier = modifier;
        this.paramInt1 = i;
        this.paramInt2 = i2;
        this.paramInt3 = i3;
    }
}
