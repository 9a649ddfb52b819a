/*
 * Parcelable pair of filter choices; by default the payment type is ALL and the period is all
 * time.
 */
package ru.telvoro.miredor.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedFiltersModel(
    val selectedPaymentType: PaymentTypeModel.PaymentType = PaymentTypeModel.PaymentType.ALL,
    val selectedPeriod: PeriodModel = PeriodModel.AllTime()
) : Parcelable
