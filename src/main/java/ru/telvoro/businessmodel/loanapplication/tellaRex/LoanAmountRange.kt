package ru.telvoro.businessmodel.loanapplication.tellaRex

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Amount, term and rate limits of a loan offer; built from LoanAmountRangeDto and mapped to
 * LoanAmountRangeModel for the screens.
 */
@Parcelize
@Serializable
data class LoanAmountRange(
    val maxAmount: Double,
    val minAmount: Double,
    val maxTerm: Int,
    val minTerm: Int,
    val minPercentValue: Double?,
    val maxPercentValue: Double?,
    @Contextual val baseRate: BigDecimal,
) : Parcelable
