/*
 * Contract formatting a price with currency code and optional symbol limit.
 */
package ru.telvoro.charts.v2.formatter

import java.math.BigDecimal

interface ChartPriceFormatter {

    fun formatPrice(
        price: BigDecimal,
        currencyCode: String,
        limitSymbolsCount: Int?
    ): String
}
