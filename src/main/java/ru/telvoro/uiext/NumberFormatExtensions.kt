package ru.telvoro.uiext

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Receiver forms of the number formatters, for callers writing amount.formatCurrency(...).
 */
fun BigDecimal?.formatCurrency(
    currency: String,
    decimals: Int = 2,
    preferRussian: Boolean = true,
    roundingMode: RoundingMode = RoundingMode.DOWN,
): String = formatCurrency(this, currency, decimals, roundingMode, preferRussian)

fun String.stripZeroDecimals(): String = stripZeroDecimals(this)
