/*
 * Bundles a BigDecimal purchase fee, a list of sell fee entries and optional income tax text into
 * one Parcelable value.
 */
package ru.telvoro.businessmodel.cylafen.fund.details

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class FundFeesEntity(
    val purchase: BigDecimal,
    val sell: List<FundSellFeeInfoEntity>,
    val incomeTax: String? = null
) : Parcelable
