/*
 * Sealed set of chat search events, each an MviView.ViewEvent, so a when over SearchInputViewEvent
 * can be exhaustive without an else branch.
 */
package ru.telvoro.brivilix3.presentation.chat.viewevent

import ru.telvoro.brivilix3.framework.base.MviView

sealed class SearchInputViewEvent : MviView.ViewEvent {

    data object OnActivateSearch : SearchInputViewEvent()

    data object OnCancelSearch : SearchInputViewEvent()

    data object OnNextButtonPress : SearchInputViewEvent()

    data object OnPrevButtonPress : SearchInputViewEvent()

    data object GlobalSearchButtonClicked : SearchInputViewEvent()

    data class OnTextInput(val query: String) : SearchInputViewEvent()

    /**
     * Carries raw scroll values; position, total, threshold and dy are not range-checked here.
     */
    data class Scrolled(
        val position: Int,
        val total: Int,
        val threshold: Float,
        val dy: Int
    ) : SearchInputViewEvent()
}
