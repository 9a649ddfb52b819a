/*
 * Contract for showcase filters: a flow of UI state, suspending load, save and reset calls
 * returning Result, and synchronous selection of a product type option.
 */
package ru.telvoro.zenlator.domain.interactor

import kotlinx.coroutines.flow.Flow

import ru.telvoro.zenlator.domain.entity.ProductItemType
import ru.telvoro.zenlator.presentation.model.ShowcaseFiltersState

interface ShowcaseFiltersInteractor {
    val uiState: Flow<ShowcaseFiltersState>

    suspend fun loadFilters(): Result<Unit>
    suspend fun saveFilters(): Result<Unit>
    suspend fun resetFilters(): Result<Unit>

    fun selectProductType(
        optionId: String,
        type: ProductItemType,
    )

    /**
     * The result is nullable, so callers must handle null apart from false.
     */
    fun hasActiveFilters(): Boolean?
}
