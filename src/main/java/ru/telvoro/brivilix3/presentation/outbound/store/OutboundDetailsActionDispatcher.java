/*
 * Packs six store handlers into one two-argument function object, with the handler index fixed at
 * construction choosing which static method on OutboundDetailsStoreFactory$create$1 runs. Each
 * handler gets the stored factory, the executor scope from the first argument and the action or
 * intent from the second. invoke casts both arguments without checking, so the caller must pair
 * each index with the matching action or intent type or a ClassCastException is thrown.
 */
package ru.telvoro.brivilix3.presentation.outbound.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

public final class OutboundDetailsActionDispatcher implements Function2 {
    /**
     * Fixed per instance; 0 to 4 each name one handler and every other value, negatives included,
     * falls through to the analytics handler.
     */
    public final int handlerId;
    /**
     * Passed unchanged as the first argument to whichever handler runs.
     */
    public final OutboundDetailsStoreFactory factory;

    public OutboundDetailsActionDispatcher(OutboundDetailsStoreFactory outboundDetailsStoreFactory, int i) {
        this.handlerId = i;
        this.factory = outboundDetailsStoreFactory;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Routes the action or intent to the handler selected by handlerId.
        switch (this.handlerId) {
            case 0:
                return OutboundDetailsStoreFactory$create$1.onLoadOutboundDetails(this.factory, (CoroutineExecutorScope) obj, (OutboundDetailsStoreFactory.Action.LoadOutboundDetails) obj2);
            case 1:
                return OutboundDetailsStoreFactory$create$1.onHandleButtonClick(this.factory, (CoroutineExecutorScope) obj, (OutboundDetailsStore.Intent.HandleButtonClick) obj2);
            case 2:
                return OutboundDetailsStoreFactory$create$1.onHandleBackButtonClick(this.factory, (CoroutineExecutorScope) obj, (OutboundDetailsStore.Intent.HandleBackButtonClick) obj2);
            case 3:
                return OutboundDetailsStoreFactory$create$1.onLoadOutboundMessages(this.factory, (CoroutineExecutorScope) obj, (OutboundDetailsStoreFactory.Action.LoadOutboundMessages) obj2);
            case 4:
                return OutboundDetailsStoreFactory$create$1.onMarkMessagesRead(this.factory, (CoroutineExecutorScope) obj, (OutboundDetailsStoreFactory.Action.MarkMessagesRead) obj2);
            // Reached for any index outside 0 to 4, so an index of 9 or -1 also sends card-click
            // analytics instead of failing.
            default:
                return OutboundDetailsStoreFactory$create$1.onSendCardClickAnalytics(this.factory, (CoroutineExecutorScope) obj, (OutboundDetailsStoreFactory.Action.SendCardClickAnalytics) obj2);
        }
    }
}
