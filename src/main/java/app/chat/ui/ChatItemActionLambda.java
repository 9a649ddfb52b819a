/*
 * A no-argument callback that pairs an action with a mutable int state. Variant 0 runs the action
 * and then lowers the counter by one. Every other variant hands both to
 * ChatItemCellKt.onActionConfirmed and returns its result.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.telvoro.brivilix3.presentation.chats.ui.cell.ChatItemCellKt;

public final class ChatItemActionLambda implements Function0 {

    // selects which of the two bodies invoke() runs
    public final int variant;
    public final Function0 action;
    public final MutableIntState counter;

    /**
     * The trailing int becomes variant, even though it is assigned before the other two fields.
     */
    public ChatItemActionLambda(Function0 function0, MutableIntState mutableIntState, int i) {
        this.variant = i;
        this.action = function0;
        this.counter = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                MutableIntState mutableIntState = this.counter;
                // The decrement runs only after action returns, so a counter of 3 becomes 2. If
                // action throws, the counter keeps its old value.
                mutableIntState.setIntValue(mutableIntState.getIntValue() - 1);
                return Unit.INSTANCE;
            default:
                return ChatItemCellKt.onActionConfirmed(this.action, this.counter);
        }
    }
}
