/*
 * Screen state for showcase filters: product cells plus saving-progress and primary-button flags,
 * all defaulting to empty or false.
 */
package ru.telvoro.zenlator.presentation.model

import androidx.compose.runtime.Immutable
import productcell.model.ProductCellContainerModel2
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class ShowcaseFiltersState(
    val products: List<ProductCellContainerModel2> = emptyList(),
    val isSavingInProgress: Boolean = false,
    val isPrimaryButtonVisible: Boolean = false
) : CoreViewState
