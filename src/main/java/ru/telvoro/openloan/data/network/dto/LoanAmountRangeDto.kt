/*
 * Holds a loan's amount bounds, term bounds, optional percent bounds and base rate, and can be
 * serialized with kotlinx.serialization or parceled to pass between Android components.
 */
package ru.telvoro.openloan.data.network.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

import java.math.BigDecimal

@Serializable
@Parcelize
data class LoanAmountRangeDto(
    @Contextual val maxAmount: BigDecimal,
    @Contextual val minAmount: BigDecimal,
    val maxTerm: Int,
    val minTerm: Int,
    @Contextual val minPercentValue: BigDecimal?,
    @Contextual val maxPercentValue: BigDecimal?,
    @Contextual val baseRate: BigDecimal,
) : Parcelable {

    companion object

}
