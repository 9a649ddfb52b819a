/*
 * View state pairing the search text with its issuer suggestions.
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory.passportissuercode

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.domain.entity.MortgagePassportIssuerSuggestionsEntity

/**
 * Suggestions default to empty, so a state built from text alone lists nothing.
 */
data class SearchPassportIssuerSuggestionState(
    val searchText: String,
    val suggestions: List<MortgagePassportIssuerSuggestionsEntity.Suggestion> = emptyList(),
) : CoreViewState
