/*
 * Holds an optional repayment panic warning configuration, which defaults to null, as a Parcelable
 * value.
 */
package ru.telvoro.businessmodel.cylafen.fund.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundDetailsConfigEntity(
    val repaymentPanicWarn: RepaymentPanicWarnEntity? = null
) : Parcelable
