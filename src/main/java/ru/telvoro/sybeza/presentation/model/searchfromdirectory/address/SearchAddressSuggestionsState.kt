/*
 * Immutable screen state for address suggestions: the typed text, the current selection, whether
 * that selection is valid, and the loaded suggestions.
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory.address

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.domain.entity.MortgageAddressSuggestionEntity

data class SearchAddressSuggestionsState(
    val searchedText: String,
    val selectedItem: String?,
    val isSelectionValid: Boolean,
    val suggestionEntity: MortgageAddressSuggestionEntity?
) : CoreViewState {

    companion object {

        /**
         * Seeds only the text; selection and suggestions start null, and isSelectionValid starts
         * false.
         */
        fun buildInitial(
            searchText: String
        ) = SearchAddressSuggestionsState(
            searchedText = searchText,
            isSelectionValid = false,
            suggestionEntity = null,
            selectedItem = null
        )
    }
}
