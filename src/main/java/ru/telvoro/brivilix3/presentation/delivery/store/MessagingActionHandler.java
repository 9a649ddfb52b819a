/*
 * Lets one Function2 class stand for nine two-argument handlers of DeliveryMessagingStoreFactory,
 * chosen by a handler id fixed at construction along with the factory. invoke() casts its
 * arguments to an executor scope and either a DeliveryMessagingStore.Intent or a
 * DeliveryMessagingStoreFactory.Action subtype. It then calls the matching static method on
 * DeliveryMessagingStoreFactory$create$1, passing the factory first, and returns that method's
 * result unchanged.
 */
package ru.telvoro.brivilix3.presentation.delivery.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

/** Dispatches messaging store intents and actions to the executor handler chosen by {@code handlerId}. */
public final class MessagingActionHandler implements Function2 {
    /**
     * Ids 0 to 7 each pick one method. Every other value, including 8, negatives and larger
     * numbers, runs onSendAttachments.
     */
    public final int handlerId;
    /**
     * Handed to every target method as its first argument. Handlers created from one factory
     * therefore all work on that same instance.
     */
    public final DeliveryMessagingStoreFactory factory;

    public MessagingActionHandler(DeliveryMessagingStoreFactory deliveryMessagingStoreFactory, int handlerId) {
        this.handlerId = handlerId;
        this.factory = deliveryMessagingStoreFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        // Intents and actions come from two different type families. For example, id 4 expects
        // DeliveryMessagingStoreFactory.Action.SendMessages, while id 6 expects
        // DeliveryMessagingStore.Intent.SendTextMessage. A wrong type throws ClassCastException at
        // the cast, and a null second argument goes through to the target unchanged.
        switch (this.handlerId) {
            case 0:
                result = DeliveryMessagingStoreFactory$create$1.onStartService(this.factory, (CoroutineExecutorScope) obj, (DeliveryMessagingStore.Intent.StartService) obj2);
                return result;
            case 1:
                result = DeliveryMessagingStoreFactory$create$1.onObserveMessages(this.factory, (CoroutineExecutorScope) obj, (DeliveryMessagingStoreFactory.Action.ObserveMessages) obj2);
                return result;
            case 2:
                result = DeliveryMessagingStoreFactory$create$1.onObserveConnection(this.factory, (CoroutineExecutorScope) obj, (DeliveryMessagingStoreFactory.Action.ObserveConnection) obj2);
                return result;
            case 3:
                result = DeliveryMessagingStoreFactory$create$1.onRestartConnection(this.factory, (CoroutineExecutorScope) obj, (DeliveryMessagingStoreFactory.Action.RestartConnection) obj2);
                return result;
            case 4:
                result = DeliveryMessagingStoreFactory$create$1.onSendMessages(this.factory, (CoroutineExecutorScope) obj, (DeliveryMessagingStoreFactory.Action.SendMessages) obj2);
                return result;
            case 5:
                result = DeliveryMessagingStoreFactory$create$1.onStopService(this.factory, (CoroutineExecutorScope) obj, (DeliveryMessagingStore.Intent.StopService) obj2);
                return result;
            case 6:
                result = DeliveryMessagingStoreFactory$create$1.onSendTextMessage(this.factory, (CoroutineExecutorScope) obj, (DeliveryMessagingStore.Intent.SendTextMessage) obj2);
                return result;
            case 7:
                result = DeliveryMessagingStoreFactory$create$1.onSendButton(this.factory, (CoroutineExecutorScope) obj, (DeliveryMessagingStore.Intent.SendButton) obj2);
                return result;
            // Catch-all branch: an unlisted id does not fail but sends the call to
            // onSendAttachments.
            default:
                result = DeliveryMessagingStoreFactory$create$1.onSendAttachments(this.factory, (CoroutineExecutorScope) obj, (DeliveryMessagingStore.Intent.SendAttachments) obj2);
                return result;
        }
    }
}
