/*
 * Holds the providers screen's search text, search-active flag and list state; by default the
 * query is empty, search is inactive and the list is Loading.
 */
package ru.telvoro.prideno.presentation.model.providers

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class ProvidersViewState(
    val searchQuery: String = "",
    val isSearchActive: Boolean = false,
    val providersState: ProvidersState = ProvidersState.Loading,
) : CoreViewState
