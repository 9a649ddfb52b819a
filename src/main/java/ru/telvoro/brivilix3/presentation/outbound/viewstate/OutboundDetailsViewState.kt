/*
 * Holds the outbound details screen state as one MVI snapshot; @Immutable lets Compose treat it as
 * stable, and messages may mix any ChatsContentItem kinds.
 */
package ru.telvoro.brivilix3.presentation.outbound.viewstate

import androidx.compose.runtime.Immutable
import ru.telvoro.brivilix3.domain.model.ChatsContentItem
import ru.telvoro.brivilix3.framework.base.MviView

@Immutable
data class OutboundDetailsViewState(
    val title: String,
    val subtitle: String,
    val shortText: String,
    val isLoading: Boolean,
    val isError: Boolean,
    val isPinned: Boolean,
    val messages: List<ChatsContentItem>,
) : MviView.ViewState
