/*
 * Wraps three captured no-argument callbacks into one zero-argument click handler whose kind picks
 * which handler receives them. Every case passes the same three fields in the same order,
 * $dispatch, $stateFlow and then list, so the handlers differ only in what they do with them.
 * Kinds 0 to 5 go to chat screen root handlers, and any other kind goes to the premium tab
 * handler.
 */
package ru.telvoro.brivilix3.presentation.chat.ui;

import kotlin.jvm.functions.Function0;

import ru.telvoro.brivilix3.presentation.premium.ui.PremiumChatTabContentKt;

/** Shared no-argument lambda over three callbacks; {@code kind} selects which body runs. */
public final class ChatScreenThunkFunction0 implements Function0 {
    public final int kind;
    public final Function0 $dispatch;
    public final Function0 $stateFlow;
    public final Function0 list;

    /**
     * The callbacks are stored as given and only read when invoke runs, so a null one reaches the
     * selected handler unchanged.
     */
    public ChatScreenThunkFunction0(Function0 dispatch, Function0 stateFlow, Function0 list, int kind) {
        this.kind = kind;
        this.$dispatch = dispatch;
        this.$stateFlow = stateFlow;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The local copy does not change the call; the handler still receives the
                    // three fields in declaration order.
                    Function0 stateFlow = this.$stateFlow;
                    return ChatScreenRootKt.onCloseClick(this.$dispatch, stateFlow, this.list);
                }
            case 1:
                {
                    Function0 stateFlow = this.$stateFlow;
                    return ChatScreenRootKt.onBackClick(this.$dispatch, stateFlow, this.list);
                }
            case 2:
                {
                    Function0 stateFlow = this.$stateFlow;
                    return ChatScreenRootKt.onSearchClick(this.$dispatch, stateFlow, this.list);
                }
            case 3:
                {
                    Function0 stateFlow = this.$stateFlow;
                    return ChatScreenRootKt.onAttachClick(this.$dispatch, stateFlow, this.list);
                }
            case 4:
                {
                    Function0 stateFlow = this.$stateFlow;
                    return ChatScreenRootKt.onCallClick(this.$dispatch, stateFlow, this.list);
                }
            case 5:
                {
                    Function0 stateFlow = this.$stateFlow;
                    return ChatScreenRootKt.onMenuClick(this.$dispatch, stateFlow, this.list);
                }
            default:
                {
                    Function0 stateFlow = this.$stateFlow;
                    // Catches every kind outside 0 to 5, negative values included, and routes it
                    // to the premium chat tab rather than a chat screen handler.
                    return PremiumChatTabContentKt.onTabClick(this.$dispatch, stateFlow, this.list);
                }
        }
    }
}
