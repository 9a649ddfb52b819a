/*
 * Dispatches thirty numbered targets through one two-argument function type, choosing the target
 * by the handlerId fixed at construction. Ids 0 to 5 treat the arguments as a Compose Composer and
 * an Integer and forward them to composable bodies for the empty outbounds screen, the loading
 * list placeholder and the pin action. Ids 6 to 28, and every other id, treat the first argument
 * as an executor scope and the second as an intent or action, forwarding them to delivery
 * action-mode, history and messaging store handlers. No factory or other state is held, so store
 * handlers get only the scope and the message.
 */
package ru.telvoro.brivilix3.presentation.chats.ui;

import androidx.compose.runtime.Composer;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope;

import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chats.ui.part.ComposableSingletons$ChatsLoadingListPlaceholderKt;
import ru.telvoro.brivilix3.presentation.chats.ui.part.ComposableSingletons$OutboundPinActionKt;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStore;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStoreFactory;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryActionModeStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStore;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory$create$1;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStore;
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactory$create$1;

public final class ChatsScreenDispatcher implements Function2 {

    /**
     * Fixed for the object's lifetime, so the same id always yields the same target, and the
     * caller must pair it with matching argument types.
     */
    public final int handlerId;

    /**
     * No range check is made here; the id is only interpreted by the switch in invoke.
     */
    public ChatsScreenDispatcher(int handlerId) {
        this.handlerId = handlerId;
    }

    // Routes the call to the composable or store handler selected by handlerId.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts both arguments before the call, so arguments that don't match the id's
        // expected types throw ClassCastException rather than reaching the handler.
        switch (this.handlerId) {
            case 0:
                // Ids 0 to 5 call composable content, and the Integer is passed through unchanged
                // as the second argument.
                return ComposableSingletons$OutboundsEmptyScreenKt.outboundsEmptyScreenBody((Composer) obj,(Integer) obj2);
            case 1:
                return ComposableSingletons$OutboundsEmptyScreenKt.outboundsEmptyScreen((Composer) obj,(Integer)obj2);
            case 2:
                return ComposableSingletons$ChatsLoadingListPlaceholderKt.placeholderContent((Composer)obj,(Integer)obj2);
            case 3:
                return ComposableSingletons$ChatsLoadingListPlaceholderKt.placeholderPreviewContent((Composer)obj,(Integer)obj2);
            case 4:
                return ComposableSingletons$OutboundPinActionKt.pinActionContent((Composer) obj,(Integer)obj2);
            case 5:
                return ComposableSingletons$OutboundPinActionKt.pinActionStateContent((Composer) obj,(Integer)obj2);
            case 6:
                // From id 6 on, obj must be a CoroutineExecutorScope. Ids 6 to 10 go to the
                // action-mode store, where id 6 takes an Action and ids 7 to 10 take Intents.
                return DeliveryActionModeStoreFactory$create$1.disableActionMode((CoroutineExecutorScope) obj,(DeliveryActionModeStoreFactory.Action.DisableActionMode)obj2);
            case 7:
                return DeliveryActionModeStoreFactory$create$1.consumeItemClick((CoroutineExecutorScope) obj,(DeliveryActionModeStore.Intent.ConsumeItemClick)obj2);
            case 8:
                return DeliveryActionModeStoreFactory$create$1.consumeItemLongClick((CoroutineExecutorScope) obj,(DeliveryActionModeStore.Intent.ConsumeItemLongClick)obj2);
            case 9:
                return DeliveryActionModeStoreFactory$create$1.copySelectedMessages((CoroutineExecutorScope) obj,(DeliveryActionModeStore.Intent.CopySelectedMessages)obj2);
            case 10:
                return DeliveryActionModeStoreFactory$create$1.cancelActionMode((CoroutineExecutorScope) obj,(DeliveryActionModeStore.Intent.CancelActionMode)obj2);
            case 11:
                // Ids 11 to 26 go to the history store. Ids 19 to 21 carry Actions, and all the
                // others carry Intents.
                return DeliveryHistoryStoreFactory$create$1.clearSelection((CoroutineExecutorScope) obj,(DeliveryHistoryStore.Intent.ClearSelection)obj2);
            case 12:
                return DeliveryHistoryStoreFactory$create$1.markAsAnimated((CoroutineExecutorScope) obj,(DeliveryHistoryStore.Intent.MarkAsAnimated)obj2);
            case 13:
                return DeliveryHistoryStoreFactory$create$1.hideUploadProgress((CoroutineExecutorScope) obj,(DeliveryHistoryStore.Intent.HideUploadProgress)obj2);
            case 14:
                return DeliveryHistoryStoreFactory$create$1.loadLatestOrResume((CoroutineExecutorScope) obj,(DeliveryHistoryStore.Intent.LoadLatestOrResume)obj2);
            case 15:
                return DeliveryHistoryStoreFactory$create$1.chatPaused((CoroutineExecutorScope) obj,(DeliveryHistoryStore.Intent.ChatPaused)obj2);
            case 16:
                return DeliveryHistoryStoreFactory$create$1.handleScrollToEnd((CoroutineExecutorScope) obj,(DeliveryHistoryStore.Intent.HandleScrollToEnd)obj2);
            case 17:
                return DeliveryHistoryStoreFactory$create$1.readMessages((CoroutineExecutorScope) obj,(DeliveryHistoryStore.Intent.ReadMessages)obj2);
            case 18:
                return DeliveryHistoryStoreFactory$create$1.retryHistoryLoading((CoroutineExecutorScope) obj,(DeliveryHistoryStore.Intent.RetryHistoryLoading)obj2);
            case 19:
                return DeliveryHistoryStoreFactory$create$1.enableSelection((CoroutineExecutorScope) obj,(DeliveryHistoryStoreFactory.Action.EnableSelection)obj2);
            case 20:
                return DeliveryHistoryStoreFactory$create$1.disableSelection((CoroutineExecutorScope) obj,(DeliveryHistoryStoreFactory.Action.DisableSelection)obj2);
            case 21:
                return DeliveryHistoryStoreFactory$create$1.disableAnimations((CoroutineExecutorScope) obj,(DeliveryHistoryStoreFactory.Action.DisableAnimations)obj2);
            case 22:
                return DeliveryHistoryStoreFactory$create$1.loadOlderHistory((CoroutineExecutorScope) obj,(DeliveryHistoryStore.Intent.LoadOlderHistory)obj2);
            case 23:
                return DeliveryHistoryStoreFactory$create$1.loadPendingHistory((CoroutineExecutorScope) obj,(DeliveryHistoryStore.Intent.LoadPendingHistory)obj2);
            case 24:
                return DeliveryHistoryStoreFactory$create$1.updateHistory((CoroutineExecutorScope) obj,(DeliveryHistoryStore.Intent.UpdateHistory)obj2);
            case 25:
                return DeliveryHistoryStoreFactory$create$1.handleItemClick((CoroutineExecutorScope) obj,(DeliveryHistoryStore.Intent.HandleItemClick)obj2);
            case 26:
                return DeliveryHistoryStoreFactory$create$1.handleItemLongClick((CoroutineExecutorScope) obj,(DeliveryHistoryStore.Intent.HandleItemLongClick)obj2);
            case 27:
                // Ids 27 and 28 reach the messaging store's resume and pause handlers.
                return DeliveryMessagingStoreFactory$create$1.handleResumed((CoroutineExecutorScope) obj,(DeliveryMessagingStore.Intent.HandleResumed)obj2);
            case 28:
                return DeliveryMessagingStoreFactory$create$1.handlePaused((CoroutineExecutorScope) obj,(DeliveryMessagingStore.Intent.HandlePaused)obj2);
            default:
                // Any id outside 0 to 28, negative or larger, falls through to networkRestored. An
                // unexpected id therefore shows up only as a ClassCastException, and only when
                // obj2 is not a NetworkRestored intent.
                return DeliveryMessagingStoreFactory$create$1.networkRestored((CoroutineExecutorScope) obj,(DeliveryMessagingStore.Intent.NetworkRestored)obj2);
        }
    }

}
