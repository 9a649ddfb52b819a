/*
 * Parcelable bundle of an order type, a name and an optional source screen.
 */
package ru.telvoro.businessmodel.cylafen.fund

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundFormAnalyticsData(
    val type: FundOrderType,
    val name: String,
    val source: FundSourceScreen?,
) : Parcelable
