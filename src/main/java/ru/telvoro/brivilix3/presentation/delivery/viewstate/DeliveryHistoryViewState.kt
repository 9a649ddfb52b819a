/*
 * Describes the delivery history screen as independent visibility flags, a sticky-header flag, a
 * scroll request count and message items.
 */
package ru.telvoro.brivilix3.presentation.delivery.viewstate

import androidx.compose.runtime.Immutable
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.framework.base.MviView

/**
 * Marked immutable for Compose, so the messages list must never be mutated after construction.
 */
@Immutable
data class DeliveryHistoryViewState(
    val isProgressVisible: Boolean,
    val isErrorVisible: Boolean,
    val isEmptyScreenVisible: Boolean,
    val isStickyHeaderActive: Boolean,
    val scrollRequests: Int,
    val messages: List<ChatsContentItem>
) : MviView.ViewState
