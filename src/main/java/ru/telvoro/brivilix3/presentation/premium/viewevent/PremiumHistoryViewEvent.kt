/*
 * Closed set of history-list events, each also a PremiumViewEvent; item events carry the
 * MessageItem, quote events carry message and quote ids, and the rest are payload-free singletons.
 */
package ru.telvoro.brivilix3.presentation.premium.viewevent

import ru.telvoro.brivilix3.domain.model.MessageItem

sealed interface PremiumHistoryViewEvent : PremiumViewEvent {
    data class CancelDownloadClicked(val item: MessageItem) : PremiumHistoryViewEvent
    data class ItemClicked(val item: MessageItem) : PremiumHistoryViewEvent
    data class ItemLongClicked(val item: MessageItem) : PremiumHistoryViewEvent
    data object NewerHistoryRequested : PremiumHistoryViewEvent
    data object OlderHistoryRequested : PremiumHistoryViewEvent
    /**
     * Carries the new state, so one event type reports both reaching and leaving the end.
     */
    data class ScrolledToEnd(val scrolledToEnd: Boolean) : PremiumHistoryViewEvent

    data object ScrollFromSearchClicked : PremiumHistoryViewEvent

    data object RetryHistoryLoading : PremiumHistoryViewEvent
    data object HistoryScrolled : PremiumHistoryViewEvent

    data object Paused : PremiumHistoryViewEvent
    data object Resumed : PremiumHistoryViewEvent

    data class LoadQuotedMessage(val messageId: Long, val quoteId: Long) : PremiumHistoryViewEvent

    /**
     * Data class equality covers all three fields, so equal ids with a different expand flag make
     * distinct events.
     */
    data class QuoteContentClicked(
        val messageId: Long,
        val quoteId: Long,
        val expand: Boolean,
    ) : PremiumHistoryViewEvent
}
