/*
 * Carries what a full-screen chart needs to identify and label a security, plus its nullable last
 * price and trading flag, as a Parcelable generated by @Parcelize.
 */
package ru.telvoro.dalrarel.presentation.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class FullScreenChartParams(
    val secCode: String,
    val classCode: String,
    val title: String,
    val ticker: String,
    val iconUrl: String?,
    val currencySymbol: String,
    val lastTradePrice: BigDecimal?,
    val isTradingActive: Boolean
) : Parcelable
