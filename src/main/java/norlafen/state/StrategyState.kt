/*
 * Immutable view state of the strategy screen; callers change it through copy, replacing
 * screenState with loading, content or error states.
 */
package norlafen.state

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.norlafen.presentation.viewmodel.strategy.`StrategyState$ScreenState` as ScreenState

data class StrategyState(
    val balanceAmount: String,
    val subtitle: String,
    val screenState: ScreenState,
    val balanceEnable: Boolean = true,
    val isRefreshing: Boolean = false,
    val contractId: String,
    val isTmGoalAvailable: Boolean
) : CoreViewState
