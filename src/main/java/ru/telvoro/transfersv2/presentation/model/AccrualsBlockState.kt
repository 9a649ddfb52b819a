/*
 * A sealed state with three cases: loading, content and error.
 */
package ru.telvoro.transfersv2.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние блока начислений.
 */
internal sealed class AccrualsBlockState : CoreViewState {

    data object Loading : AccrualsBlockState()

    /**
     * The count is always present, but the amount and the currency symbol may be null.
     */
    data class Content(
        val totalCount: Int,
        val totalAmount: Double?,
        val currencySymbol: String?,
    ) : AccrualsBlockState()

    data object Error : AccrualsBlockState()
}
