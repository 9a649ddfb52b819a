/*
 * Translates premium history view events into history store intents, with one when branch per
 * event type. Each branch copies along the item, message id, quote id or flag that the event
 * carries. Events not listed here return null, so the caller can skip them.
 */
package ru.telvoro.brivilix3.presentation.premium.mapper

import javax.inject.Inject
import ru.telvoro.brivilix3.di.scope.ScreenScope
import ru.telvoro.brivilix3.framework.base.MviView
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStore
import ru.telvoro.brivilix3.presentation.premium.viewevent.PremiumHistoryViewEvent

/**
 * It is screen-scoped, while the news-to-store mappers here are session-scoped. It accepts any
 * MviView.ViewEvent, so events of other feature types reach the else branch.
 */
@ScreenScope
class PremiumHistoryViewEventToIntent @Inject constructor() :
    (MviView.ViewEvent) -> PremiumHistoryStore.Intent? {

    /**
     * Several events share one intent: both ScrollFromSearchClicked and RetryHistoryLoading map to
     * LoadLatestHistory, so changing that intent changes the effect of both.
     */
    override fun invoke(event: MviView.ViewEvent): PremiumHistoryStore.Intent? {
        // QuoteContentClicked uses named arguments so that messageId and quoteId cannot be
        // swapped. HistoryScrolled resets the quote scroll target. ScrolledToEnd passes its
        // boolean on as it is, so both true and false reach the store.
        return when (event) {
            is PremiumHistoryViewEvent.ItemClicked ->
                PremiumHistoryStore.Intent.HandleItemClick(event.item)

            is PremiumHistoryViewEvent.ItemLongClicked ->
                PremiumHistoryStore.Intent.HandleItemLongClick(event.item)

            is PremiumHistoryViewEvent.OlderHistoryRequested ->
                PremiumHistoryStore.Intent.LoadOlderHistory

            is PremiumHistoryViewEvent.NewerHistoryRequested ->
                PremiumHistoryStore.Intent.LoadNewerHistory

            is PremiumHistoryViewEvent.CancelDownloadClicked ->
                PremiumHistoryStore.Intent.HandleDownloadCancel(event.item)

            is PremiumHistoryViewEvent.Resumed ->
                PremiumHistoryStore.Intent.ChatResumed

            is PremiumHistoryViewEvent.Paused ->
                PremiumHistoryStore.Intent.ChatPaused

            is PremiumHistoryViewEvent.ScrollFromSearchClicked ->
                PremiumHistoryStore.Intent.LoadLatestHistory

            is PremiumHistoryViewEvent.LoadQuotedMessage ->
                PremiumHistoryStore.Intent.LoadQuote(event.messageId, event.quoteId)

            is PremiumHistoryViewEvent.QuoteContentClicked ->
                PremiumHistoryStore.Intent.HandleQuoteClick(
                    messageId = event.messageId,
                    quoteId = event.quoteId,
                    expand = event.expand
                )

            is PremiumHistoryViewEvent.HistoryScrolled ->
                PremiumHistoryStore.Intent.ResetQuoteScrollTarget

            is PremiumHistoryViewEvent.ScrolledToEnd ->
                PremiumHistoryStore.Intent.HandleScrollToEnd(event.scrolledToEnd)

            is PremiumHistoryViewEvent.RetryHistoryLoading ->
                PremiumHistoryStore.Intent.LoadLatestHistory

            else -> null
        }
    }
}
