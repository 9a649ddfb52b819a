/*
 * Immutable snapshot of the premium history screen: flags for the empty, progress and error views,
 * the chat items and optional info objects.
 */
package ru.telvoro.brivilix3.presentation.premium.viewstate

import androidx.compose.runtime.Immutable
import ru.telvoro.brivilix3.domain.model.ChatItem
import ru.telvoro.brivilix3.domain.model.premium.PelbeZoInfo
import ru.telvoro.brivilix3.domain.model.premium.PremiumWidgetInfo
import ru.telvoro.brivilix3.framework.base.MviView

/**
 * Messages default to an empty list and the widget info to null, so callers may leave both out.
 */
@Immutable
data class PremiumHistoryViewState(
    val isEmptyScreenVisible: Boolean,
    val isProgressVisible: Boolean,
    val isErrorVisible: Boolean,
    val scrollRequests: Int,
    val quoteTargetId: Long,
    val pelbeZoInfo: PelbeZoInfo?,
    val messages: List<ChatItem> = emptyList(),
    val premiumWidgetInfo : PremiumWidgetInfo? = null
) : MviView.ViewState
