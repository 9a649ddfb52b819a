/*
 * Parcelable loan limits: amount and term bounds with the step for each, plus the currency symbol
 * to show.
 */
package ru.telvoro.ui.view.openproduct

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Deprecated(message = "Вынести в feature module или в common/businessmodel")
@Parcelize
data class LoanLimitsModel(
    val maxAmount: BigDecimal,
    val minAmount: BigDecimal,
    val amountStep: Int,
    val maxTerm: Int,
    val minTerm: Int,
    val termStep: Int,
    val currencySymbol: String,
) : Parcelable
