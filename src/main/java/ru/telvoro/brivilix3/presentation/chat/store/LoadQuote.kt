/*
 * Resolves the message quoted by another message, reusing a copy already in the store's message
 * list or else fetching it from historyRepository between started and completed or failed
 * messages. In both paths an operator-authored quote triggers a LoadQuoteAuthor action keyed by
 * the quoting message's id.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import app.logging2.LogBroadcaster
import ru.telvoro.brivilix3.domain.type.ContentOwner
import ru.telvoro.brivilix3.framework.extension.containsQuotedMessage
import ru.telvoro.brivilix3.framework.extension.getQuotedMessage
import ru.telvoro.brivilix3.presentation.FeatureNews

internal suspend fun HistoryStoreFactory.loadQuote(
    action: HistoryStore.Intent.LoadQuote,
    scope: CoroutineExecutorScope<HistoryStore.State, Any, Any, FeatureNews>,
) {
    val messages = scope.state().messages
    if (messages.containsQuotedMessage(action.quoteId)) {
        val message = messages.getQuotedMessage(action.quoteId)
        scope.dispatch(HistoryStoreFactory.Msg.QuoteLoadCompleted(action.messageId, message))
        // getQuotedMessage can return null, so QuoteLoadCompleted may carry null and the safe call
        // skips the author load.
        if (message?.owner == ContentOwner.OPERATOR) {
            // A missing author or userId is sent as an empty string rather than skipping the
            // author load.
            scope.forward(HistoryStoreFactory.Action.LoadQuoteAuthor(action.messageId, message.author?.userId.orEmpty()))
        }
    } else {
        scope.dispatch(HistoryStoreFactory.Msg.QuoteLoadStarted(action.messageId))
        val result = runCatching {
            val message = historyRepository.getSingleMessage(action.quoteId)
            scope.dispatch(HistoryStoreFactory.Msg.QuoteLoadCompleted(action.messageId, message))
            if (message.owner == ContentOwner.OPERATOR) {
                scope.forward(
                    HistoryStoreFactory.Action.LoadQuoteAuthor(action.messageId, message.author?.userId.orEmpty())
                )
            }
        }
        // Any throw inside the block, including from dispatch or forward, marks the quote failed
        // and is only logged, not published as news.
        if (result.isFailure) {
            scope.dispatch(HistoryStoreFactory.Msg.QuoteLoadFailed(action.messageId))
            LogBroadcaster.logError(result.exceptionOrNull())
        }
    }
}
