/*
 * Captures the full argument set for a swipeable chat bubble so it can be restarted through
 * Kotlin's Function2 with a Composer and an Integer. Variant 0 restarts the operator bubble and
 * any other value the user bubble. Each gets ten captured values followed by the composer and the
 * unboxed integer. The swipe state is passed as a reference, so the caller and the restarted
 * bubble share the same instance.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.brivilix3.domain.model.MessageItem;
import ru.telvoro.brivilix3.presentation.chat.ui.cell.swipe.SwipeableActionState;
import ru.telvoro.brivilix3.presentation.chat.ui.model.ChatRowData;

public final class ChatCellSwipeableMessage implements Function2 {
    // Selects which composable this instance restarts.
    public final int variant;
    public final MessageItem messageItem;
    public final ChatRowData chatRowData;
    public final boolean flag;
    /**
     * The flag and secondFlag fields are adjacent booleans, so swapping them compiles without
     * error.
     */
    public final boolean secondFlag;
    public final SwipeableActionState swipeableActionState;
    public final Modifier modifier;
    public final Function1 onEvent;
    public final Function3 slot;
    public final Function3 extraSlot;
    /**
     * Change bitmask for the restart, distinct from the integer given at invoke time.
     */
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MessageItem messageItem = this.messageItem;
        ChatRowData chatRowData = this.chatRowData;
        boolean flag = this.flag;
        boolean secondFlag = this.secondFlag;
        SwipeableActionState swipeableActionState = this.swipeableActionState;
        Modifier modifier = this.modifier;
        Function1 onEvent = this.onEvent;
        Function3 slot = this.slot;
        Function3 extraSlot = this.extraSlot;
        int changed = this.changed;
        switch (this.variant) {
            case 0:
                return ChatCellMessageOperatorKt.renderBubble(messageItem, chatRowData, flag, secondFlag, swipeableActionState, modifier, onEvent, slot, extraSlot, changed, (Composer) obj, ((Integer) obj2).intValue());
            // Any nonzero variant restarts the user bubble.
            default:
                return ChatCellMessageUserKt.renderBubble(messageItem, chatRowData, flag, secondFlag, swipeableActionState, modifier, onEvent, slot, extraSlot, changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }


    /**
     * Eleven parameters with variant last; the two booleans and the two Function3 slots can each
     * be swapped without a compile error, so match positions carefully.
     */
    public ChatCellSwipeableMessage(MessageItem messageItem, ChatRowData chatRowData, boolean flag, boolean secondFlag, SwipeableActionState swipeableActionState, Modifier modifier, Function1 onEvent, Function3 slot, Function3 extraSlot, int changed, int variant) {
        this.variant = variant;
        this.messageItem = messageItem;
        this.chatRowData = chatRowData;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.swipeableActionState = swipeableActionState;
        this.modifier = modifier;
        this.onEvent = onEvent;
        this.slot = slot;
        this.extraSlot = extraSlot;
        this.changed = changed;
    }
}
