/*
 * Immutable view state pairing the current search text with position-code suggestions.
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory.positioncode

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.domain.entity.MortgagePositionCodesSuggestionsEntity

data class SearchPositionCodeSuggestionsState(
    val searchText: String,
    val positionCodes: MortgagePositionCodesSuggestionsEntity?,
) : CoreViewState
