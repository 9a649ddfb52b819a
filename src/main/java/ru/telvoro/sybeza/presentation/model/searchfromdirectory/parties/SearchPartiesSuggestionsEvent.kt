/*
 * Defines the view events of the parties suggestion search, either a new search text or the choice
 * of one suggestion.
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory.parties

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.SearchFromDirectoryItemType

sealed class SearchPartiesSuggestionsEvent : CoreViewEvent {

    data class SearchText(
        val searchText: String,
    ) : SearchPartiesSuggestionsEvent()

    /**
     * Carries only the SearchParties item type, so other directory item types cannot be selected
     * here.
     */
    data class SelectPartiesItem(
        val itemType: SearchFromDirectoryItemType.SearchParties,
    ) : SearchPartiesSuggestionsEvent()

}
