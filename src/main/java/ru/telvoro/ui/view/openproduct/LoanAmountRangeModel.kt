/*
 * Parcelable value holding a loan's amount and term bounds, optional percent bounds and a base
 * rate, passable between Android components in a Bundle.
 */
package ru.telvoro.ui.view.openproduct

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Deprecated(message = "Вынести в feature module или в common/businessmodel")
@Parcelize
data class LoanAmountRangeModel(
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal,
    val minTerm: Int,
    val maxTerm: Int,
    val minPercentValue: BigDecimal?,
    val maxPercentValue: BigDecimal?,
    val baseRate: BigDecimal,
) : Parcelable
