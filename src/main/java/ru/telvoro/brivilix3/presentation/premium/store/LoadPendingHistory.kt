/*
 * Fetches pending history after the state's lastLoadedMessageId and dispatches it as
 * LoadPendingCompleted, or dispatches LoadHistoryFailed on any throw.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import logging.LogTree
import logging.Logger
import ru.telvoro.brivilix3.presentation.FeatureNews

internal suspend fun PremiumHistoryStoreFactory.loadPendingHistory(
    scope: CoroutineExecutorScope<PremiumHistoryStore.State, Any, Any, FeatureNews>,
) {
    try {
        val page = repository.getPendingHistory(scope.state().lastLoadedMessageId)
        scope.dispatch(PremiumHistoryStoreFactory.Msg.LoadPendingCompleted(page))
        // These calls run after the completed message, so a throw here still reaches the catch and
        // dispatches LoadHistoryFailed after the page was already applied.
        Logger.tree.tag("BrivilixLogApi")
        page.messages.size
        LogTree.log()
    } catch (e: Throwable) {
        scope.dispatch(PremiumHistoryStoreFactory.Msg.LoadHistoryFailed)
    }
}
