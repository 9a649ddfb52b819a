/*
 * Parcelable bundle holding a currency id, a titled time period and a titled deposit sum for a
 * purchase screen.
 */
package ru.telvoro.lantenex.presentation.model.purchase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Parcelize generates the parcel write and read code for every constructor property.
 */
@Parcelize data class ElreBexPurchaseScreenParams(
    val currencyId: String,
    val timePeriodTitle: String,
    val timePeriodValue: Int,
    val depositSumTitle: String,
    val depositSumValue: BigDecimal
) : Parcelable
