/*
 * Pairs an exchange rate with its currency for a currency sale.
 */
package ru.telvoro.cardless.domain.entity

import ru.telvoro.businessmodel.currency.Currency
import java.math.BigDecimal

data class CurrencySaleData(
    val exchangeRate: BigDecimal,
    val currency: Currency
)
