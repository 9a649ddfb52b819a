/*
 * Screen state is exactly one of three cases: loading, error, or data with title, subtitle, config
 * and filters.
 */
package ru.telvoro.dorlevan.presentation.model.melvavo

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

@Immutable
sealed interface MelvaVoState : CoreViewState {

    data object Loading : MelvaVoState

    data object Error : MelvaVoState

    data class Data(
        val title: String,
        val subtitle: TransactionListConfig.Cashback.Subtitle,
        val transactionListConfig: TransactionListConfig.Cashback,
        // value-class wrapper around the list of filters
        val filters: StableList<CashbackFilterUiItem>,
    ) : MelvaVoState
}
