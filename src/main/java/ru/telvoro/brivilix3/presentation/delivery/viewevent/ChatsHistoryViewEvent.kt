/*
 * Defines the closed set of events the chat history screen emits as MviView view events: lifecycle
 * changes, retrying or extending history loading, scroll position, read ranges and taps on
 * messages.
 */
package ru.telvoro.brivilix3.presentation.delivery.viewevent

import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.framework.base.MviView

sealed class ChatsHistoryViewEvent : MviView.ViewEvent {
    data object Resumed : ChatsHistoryViewEvent()
    data object Paused : ChatsHistoryViewEvent()
    data object RetryHistoryLoading : ChatsHistoryViewEvent()
    data object OlderHistoryRequested : ChatsHistoryViewEvent()
    data class ScrolledToEnd(val scrolledToEnd: Boolean) : ChatsHistoryViewEvent()
    /**
     * Reports the read messages as a span given by its first and last index.
     */
    data class MessagesRead(val firstIndex: Int, val lastIndex: Int) : ChatsHistoryViewEvent()
    /**
     * A plain class rather than a data class, so two events carrying the same message are never
     * equal.
     */
    class ItemLongClicked(val item: ChatsContentItem.Message) : ChatsHistoryViewEvent()
    class ItemClicked(val item: ChatsContentItem.Message) : ChatsHistoryViewEvent()
    class CancelDownloadClicked(val item: ChatsContentItem.Message) : ChatsHistoryViewEvent()
    data object DoNotAnimateSelected : ChatsHistoryViewEvent()
}
