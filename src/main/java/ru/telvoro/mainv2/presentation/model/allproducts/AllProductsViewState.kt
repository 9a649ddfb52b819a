/*
 * Represents the all-products screen state as a sealed hierarchy: a Skeleton placeholder before
 * data arrives, or Content carrying product cells, loading, error and empty flags, sort
 * availability and balance hiding.
 */
package ru.telvoro.mainv2.presentation.model.allproducts

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.mainv2.presentation.model.ProductCellItem

@Immutable
internal sealed interface AllProductsViewState: CoreViewState {

    object Initial {
        /**
         * Calling Initial() returns the Skeleton singleton, so a new screen starts on the
         * placeholder rather than on Content.
         */
        operator fun invoke(): AllProductsViewState = Skeleton
    }

    data object Skeleton : AllProductsViewState

    data class Content(
        val sections: List<ProductCellItem>,
        val isLoading: Boolean,
        val hasErrors: Boolean,
        val isEmpty: Boolean,
        val sortState: SortState,
        val isHiddenBalance: Boolean,
        val isScreenSettingsTooltipAvailable: Boolean = false
    ) : AllProductsViewState

    @Immutable
    sealed class SortState {
        data object NotAvailable : SortState()
        data object Available : SortState()
        data object InProgress : SortState()
    }
}
