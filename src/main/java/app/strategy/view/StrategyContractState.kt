/*
 * View state holding the adapter item list that the screen renders.
 */
package app.strategy.view

import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.mvvm.CoreViewState

data class StrategyContractState(
    val data: List<DelegateAdapter.ItemType>
) : CoreViewState
