/*
 * Fetches a history page with a fixed id of 0L and dispatches it as LoadLatestCompleted, or
 * dispatches LoadHistoryFailed when anything throws.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.presentation.FeatureNews

class LatestHistoryLoader(
    private val factory: PremiumHistoryStoreFactory,
    private val scope: CoroutineExecutorScope<PremiumHistoryStore.State, PremiumHistoryStoreFactory.Msg, PremiumHistoryStoreFactory.Action, FeatureNews>
) {

    suspend fun run() {
        try {
            // Passes 0L where OlderHistoryLoader passes the stored olderMessagesNextId cursor.
            val result = factory.repository.getOlderHistory(0L)

            scope.dispatch(PremiumHistoryStoreFactory.Msg.LoadLatestCompleted(result))
        } catch (e: Throwable) {
            // OlderHistoryLoader sends the same failure message, so the reducer cannot tell which
            // load failed.
            scope.dispatch(PremiumHistoryStoreFactory.Msg.LoadHistoryFailed)
        }
    }
}
