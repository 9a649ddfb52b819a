package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import logging.ChatLog
import logging.ChatLogWriter
import ru.telvoro.brivilix3.presentation.FeatureNews

internal suspend fun PremiumHistoryStoreFactory.loadPendingHistory(
    scope: CoroutineExecutorScope<PremiumHistoryStore.State, Any, Any, FeatureNews>,
) {
    try {
        // Pending messages are requested from lastLoadedMessageId; a failure dispatches the same
        // LoadHistoryFailed used for newer history.
        val page = repository.getPendingHistory(scope.state().lastLoadedMessageId)
        scope.dispatch(PremiumHistoryStoreFactory.Msg.LoadPendingCompleted(page))
        ChatLog.tag("BrivilixLogApi")
        page.messages.size
        // Skipped when loading or dispatch throws.
        ChatLogWriter.flush()
    } catch (e: Throwable) {
        scope.dispatch(PremiumHistoryStoreFactory.Msg.LoadHistoryFailed)
    }
}
