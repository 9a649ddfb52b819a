/*
 * Models the balance history screen as exactly one of three states: loaded content, loading or
 * error.
 */
package ru.telvoro.qualelix.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewState

sealed interface BalanceHistoryState : CoreViewState {
    /**
     * Marked immutable so Compose can treat this state, including its history list, as stable.
     */
    @Immutable
    data class ContentState(
        val balance: Int,
        val historyBalanceInfo: HistoryBalanceInfoModel,
        val history: List<BalanceHistoryItemModel>
    ) : BalanceHistoryState

    data object LoadingState : BalanceHistoryState

    data object ErrorState : BalanceHistoryState
}
