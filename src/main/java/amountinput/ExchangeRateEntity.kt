/*
 * Pairs an exchange rate with its currency symbol, as updateAmount stores it.
 */
package amountinput

import java.math.BigDecimal

data class ExchangeRateEntity(
    val exchangeRate: BigDecimal,
    val currencySymbol: String
)
