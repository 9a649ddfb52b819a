/*
 * Holds a pre-approved loan offer's rate and its amount and term bounds, carried as a Parcelable.
 */
package ru.telvoro.rmobile.pojo.obj.proposition

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
class PreapprovedLoan(
    val id: Long,
    val loanRate: BigDecimal,
    val maxAmount: BigDecimal,
    val minAmount: BigDecimal,
    val maxTerm: Int,
    val minTerm: Int
) : Parcelable
