/*
 * Contract for the all-products screen UI. @Stable tells Compose that an implementation behaves
 * consistently, so composables that receive the same instance may skip recomposition. The top bar
 * and the sort selector are composables. addProductItems is a plain function that adds items into
 * a LazyListScope supplied by the caller's lazy list. It is wired with click, paging, search,
 * filter, reorder and date-picker callbacks.
 */
package ru.telvoro.mainv2.presentation.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import app.compose10.CalendarSelectionHandler
import kotlinx.coroutines.flow.Flow
import reorder.ReorderState
import ru.telvoro.mainv2.presentation.model.allproducts.AllProductsViewState

@Stable
interface AllProductsScreenContent {
    @Composable
    fun showTopBar(
        modifier: Modifier,
        openFiltersEvent: Flow<Unit>,
    )

    /**
     * Not composable: it must be called from a lazy list content lambda, which is where a
     * LazyListScope comes from. Only itemContent is a composable slot here.
     */
    fun addProductItems(
        lazyListScope: LazyListScope,
        state: AllProductsViewState,
        modifier: Modifier,
        onAddClick: () -> Unit,
        onProductClick: (ProductModel) -> Unit,
        onFavoriteClick: (ProductModel) -> Unit,
        onProductAction: (ProductModel) -> Unit,
        onOpenSortingPickerClick: () -> Unit,
        onLoadNextPageListener: (Int) -> Unit,
        itemContent: @Composable () -> Unit,
        withPromo: Boolean,
        onFiltersClick: (AllProductsViewState) -> Unit,
        onSearchTextFieldValueChanged: (String) -> Unit,
        reorderState: ReorderState,
        pickerDateManager: CalendarSelectionHandler,
        isEditingMode: Boolean
    )

    /**
     * The caller passes in the open flag and the current SortState and gets each user step back as
     * a separate callback, so the caller owns the sort state.
     */
    @Composable
    fun showSortSelector(
        onNeedApplySort: () -> Unit,
        onDismiss: () -> Unit,
        onSortSelected: () -> Unit,
        sortItems: AllProductsViewState.SortState,
        onResetSort: () -> Unit,
        isSortPopupOpened: Boolean,
        onSortClick: () -> Unit,
    )

}
