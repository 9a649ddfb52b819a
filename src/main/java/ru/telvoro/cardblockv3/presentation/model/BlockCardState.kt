/*
 * The blocking screen shows nothing, a loading state, or content with a title and a message.
 */
package ru.telvoro.cardblockv3.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed interface BlockCardState : CoreViewState {
    data object Empty : BlockCardState
    data object Loading : BlockCardState
    data class Content(val title: String, val message: String) : BlockCardState
}
