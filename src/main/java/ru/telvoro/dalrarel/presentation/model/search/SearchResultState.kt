/*
 * Models the states of a search results screen as a sealed hierarchy, so a `when` over it covers
 * the placeholder, loading, grouped results, empty and error cases.
 */
package ru.telvoro.dalrarel.presentation.model.search

import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.domain.entity.security.InstrumentPageEntityV2

sealed class SearchResultState {

    data object Stub : SearchResultState()

    data object Loading : SearchResultState()

    data class Results(
        val data: Map<SecurityType, InstrumentPageEntityV2>,
        val expandedState: Map<SecurityType, Boolean>,
    ) : SearchResultState()

    data object Empty : SearchResultState()

    data class Error(val reason: Throwable) : SearchResultState()
}
