/*
 * Search screen state: the current query text, the result state, and past queries as plain
 * strings.
 */
package ru.telvoro.dalrarel.presentation.model.search

import ru.telvoro.core.mvvm.CoreViewState

data class QuotesSearchState(
    val searchString: String,
    val searchResultState: SearchResultState,
    val searchHistory: List<String>,
) : CoreViewState
