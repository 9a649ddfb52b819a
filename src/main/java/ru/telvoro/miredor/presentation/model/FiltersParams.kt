/*
 * Bundles filter state into a parcelable data class; payment type and period have defaults, while
 * the other fields must be passed.
 */
package ru.telvoro.miredor.presentation.model

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class FiltersParams(
    val selectedPaymentType: PaymentTypeModel.PaymentType = PaymentTypeModel.PaymentType.ALL,
    val selectedPeriod: PeriodModel = PeriodModel.AllTime(),
    val years: List<Int>,
    val minDate: LocalDate,
    val maxDate: LocalDate,
    val loanType: String
) : Parcelable
