/*
 * Immutable snapshot of the category screen: title and providers are required, while the other
 * fields default to an empty query, idle, error-free and inactive search with provider search
 * enabled.
 */
package ru.telvoro.accruals.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
internal data class AddAccrualCategoryViewState(
    val title: String,
    val providers: List<AccrualProviderDetailModel>,
    val searchQuery: String = "",
    val isLoading: Boolean = false,
    val isSearchError: Boolean = false,
    val isSearchActive: Boolean = false,
    val isProviderSearchEnabled: Boolean = true,
) : CoreViewState
