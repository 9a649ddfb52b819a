/*
 * Holds what the filters screen shows: the payment types on offer with the one selected, and the
 * years on offer with the selected period.
 */
package ru.telvoro.miredor.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList
import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class MireDorFiltersState(
    val paymentTypeList: StableList<PaymentTypeModel> = StableList(listOf()),
    val selectedPaymentType: PaymentTypeModel.PaymentType = PaymentTypeModel.PaymentType.ALL,
    val availableYears: StableList<Int> = StableList(listOf()),
    val selectedPeriod: PeriodModel = PeriodModel.AllTime()
) : CoreViewState
