/*
 * Pages further back in history. It reads the olderMessagesNextId cursor from the current state,
 * requests history from that id, and dispatches LoadOlderCompleted, or LoadHistoryFailed on any
 * throwable.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews

class OlderHistoryLoader(
    private val factory: PremiumHistoryStoreFactory,
    private val scope: CoroutineExecutorScope<PremiumHistoryStore.State, PremiumHistoryStoreFactory.Msg, PremiumHistoryStoreFactory.Action, FeatureNews>
) {

    suspend fun run() {
        try {
            // Read at call time, so the value is whatever the reducer last stored.
            val nextId = scope.state().olderMessagesNextId
            val result = factory.repository.getOlderHistory(nextId)

            scope.dispatch(PremiumHistoryStoreFactory.Msg.LoadOlderCompleted(result))
        } catch (e: Throwable) {
            scope.dispatch(PremiumHistoryStoreFactory.Msg.LoadHistoryFailed)
        }
    }
}
