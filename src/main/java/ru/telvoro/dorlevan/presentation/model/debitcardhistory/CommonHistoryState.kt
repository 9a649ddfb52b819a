/*
 * History screen state pairing a transaction list configuration with the period filter's display
 * data.
 */
package ru.telvoro.dorlevan.presentation.model.debitcardhistory

import androidx.annotation.DrawableRes
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.dorlevan.domain.model.TransactionListConfig

data class CommonHistoryState(
    val transactionListConfig: TransactionListConfig,
    val periodFilterState: PeriodFilterState
) : CoreViewState {

    /**
     * Title and icon shown for the period filter; the icon must be a drawable resource ID, and
     * isIconClickable says whether the icon takes taps.
     */
    data class PeriodFilterState(
        val title: String,
        @DrawableRes val icon: Int,
        val isIconClickable: Boolean,
    )
}
