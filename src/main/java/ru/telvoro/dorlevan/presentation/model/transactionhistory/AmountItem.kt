/*
 * Display data for a money amount: value, currency symbol, text color resource and sign flag.
 */
package ru.telvoro.dorlevan.presentation.model.transactionhistory

import androidx.annotation.ColorRes
import java.math.BigDecimal

data class AmountItem(
    val amount: BigDecimal,
    val symbol: String,
    @ColorRes val textColor: Int,
    val showSign: Boolean,
)
