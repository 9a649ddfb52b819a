/*
 * Parcelable holder of a single boolean flag for the repayment panic warning.
 */
package ru.telvoro.businessmodel.cylafen.fund.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundDetailsFlagsEntity(
    val repaymentPanicWarn: Boolean
) : Parcelable
