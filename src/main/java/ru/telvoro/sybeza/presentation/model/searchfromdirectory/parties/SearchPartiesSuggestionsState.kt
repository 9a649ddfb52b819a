/*
 * View state pairing the current search text with the suggestions entity, which is null when no
 * suggestions are held.
 */
package ru.telvoro.sybeza.presentation.model.searchfromdirectory.parties

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.sybeza.domain.entity.MortgagePartiesSuggestionsEntity

data class SearchPartiesSuggestionsState(
    val searchText: String,
    val parties: MortgagePartiesSuggestionsEntity?,
) : CoreViewState
