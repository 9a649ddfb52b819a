/*
 * Immutable screen state; every field but iic and chartType has a default, and both flags come
 * from remoteData.
 */
package ru.telvoro.ralroro.presentation.model

import app.result2.ChartDataState
import app.result2.ChartLoadedState
import app.result2.Failure
import app.result2.Result2
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.mvvm.CoreViewState

data class PortfolioStatisticsState(
    val iic: String,
    val remoteData: Result2 = ChartDataState,
    val title: String = "",
    val description: String = "",
    val selectedTab: Int = 0,
    val isRestItemsExpanded: Boolean = false,
    val items: List<DelegateAdapter.ItemType> = emptyList(),
    val chartType: ChartType,
) : CoreViewState {
    /**
     * Set once at construction, so a copy with new remoteData gets fresh flags.
     */
    val isShowError = remoteData is Failure
    /**
     * Star projection matches a loaded state whatever its payload type.
     */
    val isShowContent = remoteData is ChartLoadedState<*>
}
