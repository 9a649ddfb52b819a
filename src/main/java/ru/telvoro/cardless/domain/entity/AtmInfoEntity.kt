/*
 * Describes which operations an ATM supports and, when present, its currency-sale offer.
 */
package ru.telvoro.cardless.domain.entity

import ru.telvoro.businessmodel.currency.Currency
import java.math.BigDecimal

data class AtmInfoEntity(
    val atmNumber: String,
    val depositEnabled: Boolean,
    val withdrawEnabled: Boolean,
    val currencySale: CurrencySale?
) {
    data class CurrencySale(
        val enabled: Boolean,
        val exchangeRate: BigDecimal,
        val currency: Currency,
        val isNewDollars: Boolean?,
    )
}
