/*
 * Holds the chat history screen's state as one immutable value: visibility flags, a scroll request
 * counter, search and quote target ids, and the chat items.
 */
package ru.telvoro.brivilix3.presentation.chat.viewstate

import androidx.compose.runtime.Immutable
import ru.telvoro.brivilix3.domain.model.ChatItem
import ru.telvoro.brivilix3.framework.base.MviView

/**
 * Messages defaults to an empty list, so callers may leave it out.
 */
@Immutable
data class HistoryViewState(
    val isEmptyScreenVisible: Boolean,
    val isProgressVisible: Boolean,
    val isErrorVisible: Boolean,
    val isSearchActive: Boolean,
    val isStickyHeaderActive: Boolean,
    val scrollRequests: Int,
    val searchTargetId: Long,
    val quoteTargetId: Long,
    val messages: List<ChatItem> = emptyList(),
) : MviView.ViewState
