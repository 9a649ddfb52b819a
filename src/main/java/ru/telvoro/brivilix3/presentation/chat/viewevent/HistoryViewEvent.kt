/*
 * Defines the closed set of user and lifecycle events that the chat history view sends through the
 * MviView event contract. Because the class is sealed, a when over these events can be exhaustive
 * without an else branch.
 */
package ru.telvoro.brivilix3.presentation.chat.viewevent

import ru.telvoro.brivilix3.domain.model.MessageItem
import ru.telvoro.brivilix3.framework.base.MviView

sealed class HistoryViewEvent : MviView.ViewEvent {
    data object RetryHistoryLoading : HistoryViewEvent()
    data object OlderHistoryRequested : HistoryViewEvent()
    data object NewerHistoryRequested : HistoryViewEvent()
    /**
     * These three are plain classes, unlike the data types here, so they compare by identity: two
     * clicks on the same item are never equal events.
     */
    class ItemClicked(val item: MessageItem): HistoryViewEvent()
    class ItemLongClicked(val item: MessageItem): HistoryViewEvent()
    class CancelDownloadClicked(val item: MessageItem): HistoryViewEvent()
    data class MessagesRead(val firstIndex: Int, val lastIndex: Int): HistoryViewEvent()
    data class LoadQuotedMessage(val messageId: Long, val quoteId: Long): HistoryViewEvent()
    data object HistoryScrolled : HistoryViewEvent()
    data object ScrollFromSearchClicked : HistoryViewEvent()
    data object DoNotAnimateSelected : HistoryViewEvent()
    data object OperatorAvatarClicked : HistoryViewEvent()
    data object Resumed : HistoryViewEvent()
    data class ScrolledToEnd(val scrolledToEnd: Boolean) : HistoryViewEvent()
    data class QuoteContentClicked(val messageId: Long, val quoteId: Long, val expand: Boolean) : HistoryViewEvent()
}
