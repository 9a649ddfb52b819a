/*
 * Wraps the two unread-counter action handlers of ChatsTabsStoreFactory in one two-argument
 * function. The handlerId, fixed at construction, picks which static handler receives the executor
 * scope, the action and the stored factory.
 */
package ru.telvoro.brivilix3.presentation.chats.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

public final class ChatsTabsActionHandler implements Function2 {
    public final int handlerId;
    public final ChatsTabsStoreFactory factory;

    public ChatsTabsActionHandler(ChatsTabsStoreFactory factory, int handlerId) {
        this.handlerId = handlerId;
        this.factory = factory;
    }

    // Routes the action to the handler selected by handlerId.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineExecutorScope scope = (CoroutineExecutorScope) obj;
        switch (this.handlerId) {
            case 0:
                return ChatsTabsStoreFactory$create$1.loadSupportUnreadCounter(factory, scope, (ChatsTabsStoreFactory.Action.LoadSupportUnreadCounter) obj2);
            default:
                // Every handlerId except 0, negative values included, ends here, so the action
                // passed must be LoadChatsUnreadCounters or the cast throws ClassCastException.
                return ChatsTabsStoreFactory$create$1.loadChatsUnreadCounters(factory, scope, (ChatsTabsStoreFactory.Action.LoadChatsUnreadCounters) obj2);
        }
    }




}
