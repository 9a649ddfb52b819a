/*
 * Holds a year and an amount state that defaults to Loading.
 */
package ru.telvoro.taxdeduction.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

internal data class TaxDeductionViewState(
    val year: Int,
    val amountState: AmountState = AmountState.Loading,
) : CoreViewState {

    /**
     * Exactly one of four cases applies, and only Content carries data, as a preformatted amount
     * string.
     */
    sealed interface AmountState {
        data object Loading : AmountState
        data class Content(val formattedAmount: String) : AmountState
        data object Error : AmountState
        data object Hidden : AmountState
    }
}
