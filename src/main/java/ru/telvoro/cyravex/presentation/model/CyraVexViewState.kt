/*
 * Screen states: loading, error, or data holding product cell models to show.
 */
package ru.telvoro.cyravex.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList
import productcell.model.ProductCellContainerModel2
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
interface CyraVexViewState : CoreViewState {

    data object Loading : CyraVexViewState

    data object Error : CyraVexViewState

    /**
     * The default is an empty list, so Data() means loaded but with no insurances.
     */
    data class Data(
        val insurances: StableList<ProductCellContainerModel2> = StableList(emptyList())
    ) : CyraVexViewState
}
