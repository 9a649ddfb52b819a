/*
 * Resolves a quoted message for an intent. A quote already among the loaded messages completes
 * immediately from state; otherwise it is fetched from the repository. Every result is dispatched
 * under quote.messageId, while quote.quoteId is the id that gets looked up.
 */
package ru.telvoro.brivilix3.presentation.premium.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import ru.telvoro.brivilix3.framework.extension.containsQuotedMessage
import ru.telvoro.brivilix3.framework.extension.getQuotedMessage
import ru.telvoro.brivilix3.presentation.FeatureNews

class QuoteLoader(
    private val scope: CoroutineExecutorScope<PremiumHistoryStore.State, PremiumHistoryStoreFactory.Msg, PremiumHistoryStoreFactory.Action, FeatureNews>,
    private val quote: PremiumHistoryStore.Intent.LoadQuote,
    private val factory: PremiumHistoryStoreFactory
) {

    suspend fun run() {
        val items = scope.state().messages

        if (items.containsQuotedMessage(quote.quoteId)) {
            val item = items.getQuotedMessage(quote.quoteId)

            // Returning the dispatch ends run early, so a quote found locally sends no
            // QuoteLoadStarted and makes no repository request.
            return scope.dispatch(
                PremiumHistoryStoreFactory.Msg.QuoteLoadCompleted(
                    quote.messageId,
                    item
                )
            )
        }

        // Sent only on the remote path, before the suspending request.
        scope.dispatch(PremiumHistoryStoreFactory.Msg.QuoteLoadStarted(quote.messageId))

        try {
            val item = factory.repository.getSingleMessage(quote.quoteId)

            scope.dispatch(PremiumHistoryStoreFactory.Msg.QuoteLoadCompleted(quote.messageId, item))
        } catch (t: Throwable) {
            // Any throwable from the request ends as QuoteLoadFailed for the same messageId.
            scope.dispatch(PremiumHistoryStoreFactory.Msg.QuoteLoadFailed(quote.messageId))
        }
    }
}
