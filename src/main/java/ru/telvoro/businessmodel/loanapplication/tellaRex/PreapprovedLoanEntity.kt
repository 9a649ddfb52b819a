/*
 * Parcelable bounds of a preapproved loan: rate and amount range as BigDecimal, term range as Int,
 * every field nullable.
 */
package ru.telvoro.businessmodel.loanapplication.tellaRex

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class PreapprovedLoanEntity(
    val id: Int?,
    val loanRate: BigDecimal?,
    val minAmount: BigDecimal?,
    val maxAmount: BigDecimal?,
    val minTerm: Int?,
    val maxTerm: Int?
) : Parcelable
