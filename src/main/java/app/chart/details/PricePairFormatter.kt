/*
 * Formats an open and a close price with one shared decimal scale, so both strings show the same
 * number of decimal places.
 */
package app.chart.details

import app.holder.FormatConfig
import app.holder.MoneyFormatter
import app.ui.pin.DelegatingHandler
import java.math.BigDecimal

/**
 * Формирует формат денежных пар для открытия/закрытия
 */
class PricePairFormatter(
    private val profitabilityFormatter: DelegatingHandler,
    private val priceFormatter: MoneyFormatter,
) {

    fun formatPricePair(
        openPrice: BigDecimal?,
        closePrice: BigDecimal?,
        currency: String,
    ): Pair<String, String> {
        // The remainder of division by one is the fractional part; a null price never counts as
        // whole.
        val isOpenPriceZeroDecimals = openPrice?.divideAndRemainder(BigDecimal.ONE)?.get(1)
            ?.compareTo(BigDecimal.ZERO) == 0
        val isClosePriceZeroDecimals = closePrice?.divideAndRemainder(BigDecimal.ONE)?.get(1)
            ?.compareTo(BigDecimal.ZERO) == 0
        val scale = kotlin.math.max(openPrice?.scale() ?: 0, closePrice?.scale() ?: 0)
            .let {
                // When both prices are whole the scale is 0, e.g. 100.00 and 101.0. Otherwise the
                // larger scale is kept, except that 1 is raised to 2, so 10.5 and 11.0 print with
                // two places.
                if (isOpenPriceZeroDecimals && isClosePriceZeroDecimals) {
                    0
                } else {
                    if (it == 1) 2 else it
                }
            }
        val formatConfig = FormatConfig(rate = currency, scale = scale)
        return priceFormatter.format(openPrice, formatConfig) to
            priceFormatter.format(closePrice, formatConfig)
    }
}
