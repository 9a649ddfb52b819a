/*
 * Declares the closed set of view events for the position-code suggestion search: new search text,
 * or a selected position code.
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory.positioncode

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class SearchPositionCodeSuggestionsEvent : CoreViewEvent {
    data class SearchText(
        val searchText: String,
    ) : SearchPositionCodeSuggestionsEvent()

    data class SelectPositionCodeItem(
        val positionCode: String,
    ) : SearchPositionCodeSuggestionsEvent()
}
