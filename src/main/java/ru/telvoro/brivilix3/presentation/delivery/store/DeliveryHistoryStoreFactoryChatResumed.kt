/*
 * Runs when the chat comes back into view. It records the resume, then either loads pending
 * history or marks every loaded message as read, and asks for a scroll when the state calls for
 * one.
 */
package ru.telvoro.brivilix3.presentation.delivery.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews

internal suspend fun DeliveryHistoryStoreFactory.onChatResumed(
    scope: CoroutineExecutorScope<DeliveryHistoryStore.State, Any, Any, FeatureNews>,
) {
    scope.dispatch(DeliveryHistoryStoreFactory.Msg.ChatResumed)
    // The state is read only after ChatResumed has been dispatched, so this check sees the
    // reducer's result. Pending history is loaded just once, after the first load and before it
    // has been checked.
    if (scope.state().initialLoaded && !scope.state().pendingChecked) {
        scope.forward(DeliveryHistoryStoreFactory.Action.LoadPendingHistory)
    } else {
        // The range covers every message from index 0 to the last. With no messages, lastIndex is
        // -1, so the range passed is 0 to -1.
        scope.forward(DeliveryHistoryStoreFactory.Action.MarkMessagesRead(0, scope.state().messages.lastIndex))
    }
    if (scope.state().shouldScrollToEnd()) {
        scope.dispatch(DeliveryHistoryStoreFactory.Msg.RequestScroll)
    }
}
