/*
 * Product-selection screen state: error, loading, empty, or Content holding three lists of
 * products, pending and unavailable ones.
 */
package ru.telvoro.pririnix.presentation.model.products

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
sealed interface SetProductsState : CoreViewState {
    data object Error : SetProductsState
    data object Loading : SetProductsState
    data object Empty : SetProductsState
    data class Content(
        val products: List<ProductModel>,
        val pendingProducts: List<ProductModel>,
        val unavailableProducts: List<ProductModel>,
        val isButtonLoading: Boolean = false,
        val isEditMode: Boolean,
    ) : SetProductsState
}
