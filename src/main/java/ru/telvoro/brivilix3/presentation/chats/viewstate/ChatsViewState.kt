/*
 * State of the chats list screen: loading and error flags, a count of scroll requests, and the
 * chat items.
 */
package ru.telvoro.brivilix3.presentation.chats.viewstate

import androidx.compose.runtime.Immutable
import ru.telvoro.brivilix3.domain.model.ChatsListItem
import ru.telvoro.brivilix3.framework.base.MviView

/**
 * Annotated Immutable for Compose, so an equal list state can let dependent composables skip
 * recomposition.
 */
@Immutable
data class ChatsViewState(val isLoading: Boolean,
                                   val isError: Boolean,
                                   val scrollRequests: Int,
                                   val chats: List<ChatsListItem>): MviView.ViewState
