/*
 * Adapts two ChatsStore intent handlers to a single two-argument function type: an instance fixed
 * to one handlerId forwards the executor scope and the intent, together with its stored
 * ChatsStoreFactory, to the matching static handler.
 */
package ru.telvoro.brivilix3.presentation.chats.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

public final class ChatsStoreIntentHandler implements Function2 {

    public final int handlerId;
    public final ChatsStoreFactory factory;

    public ChatsStoreIntentHandler(ChatsStoreFactory factory, int handlerId) {
        this.handlerId = handlerId;
        this.factory = factory;
    }

    // Routes the intent to the handler selected by handlerId.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineExecutorScope scope = (CoroutineExecutorScope) obj;
        switch (this.handlerId) {
            case 0:
                return ChatsStoreFactory$create$1.fetchItems(factory, scope, (ChatsStore.Intent.FetchItems) obj2);
            default:
                // Any handlerId other than 0 lands here, so the intent must be a PinItem or the
                // cast throws ClassCastException.
                return ChatsStoreFactory$create$1.pinItem(factory, scope, (ChatsStore.Intent.PinItem) obj2);
        }
    }


}
