/*
 * Translates chat-history view events into history store intents, one event to one intent, keeping
 * no state of its own. It accepts any MviView.ViewEvent, so events meant for other parts of the
 * screen reach it too, and those come back as null because they have no history intent.
 */
package ru.telvoro.brivilix3.presentation.chat.mapper

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.chat.store.HistoryStore
import ru.telvoro.brivilix3.presentation.chat.viewevent.HistoryViewEvent

@StabilityInferred(parameters = 0)
@ScreenScope
class HistoryViewEventToIntent @Inject constructor() : (MviView.ViewEvent) -> HistoryStore.Intent? {
    override fun invoke(event: MviView.ViewEvent): HistoryStore.Intent? {
        // Two different events, scrolling back from search and retrying a failed load, lead to the
        // same LoadLatestHistory intent, and any scroll of the history maps to
        // ResetQuoteScrollTarget. Items, message ids, quote ids and the expand and scrolledToEnd
        // flags pass through unchanged.
        return when (event) {
            is HistoryViewEvent.ItemClicked -> HistoryStore.Intent.HandleItemClick(event.item)

            is HistoryViewEvent.ItemLongClicked -> HistoryStore.Intent.HandleItemLongClick(event.item)

            is HistoryViewEvent.OlderHistoryRequested -> HistoryStore.Intent.LoadOlderHistory

            is HistoryViewEvent.NewerHistoryRequested -> HistoryStore.Intent.LoadNewerHistory

            is HistoryViewEvent.DoNotAnimateSelected -> HistoryStore.Intent.MarkAsAnimated

            is HistoryViewEvent.CancelDownloadClicked -> HistoryStore.Intent.HandleDownloadCancel(
                event.item
            )

            is HistoryViewEvent.Resumed -> HistoryStore.Intent.LoadLatestOrResume

            is HistoryViewEvent.ScrollFromSearchClicked -> HistoryStore.Intent.LoadLatestHistory

            is HistoryViewEvent.LoadQuotedMessage -> HistoryStore.Intent.LoadQuote(
                messageId = event.messageId,
                quoteId = event.quoteId
            )

            is HistoryViewEvent.QuoteContentClicked -> HistoryStore.Intent.HandleQuoteClick(
                messageId = event.messageId,
                quoteId = event.quoteId,
                expand = event.expand
            )

            is HistoryViewEvent.HistoryScrolled -> HistoryStore.Intent.ResetQuoteScrollTarget

            is HistoryViewEvent.ScrolledToEnd -> HistoryStore.Intent.HandleScrollToEnd(event.scrolledToEnd)

            is HistoryViewEvent.RetryHistoryLoading -> HistoryStore.Intent.LoadLatestHistory

            else -> null
        }
    }
}
