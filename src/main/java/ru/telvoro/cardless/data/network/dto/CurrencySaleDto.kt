/*
 * Serializable currency-sale settings with an optional rate, currency and new-dollars flag.
 */
package ru.telvoro.cardless.data.network.dto

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CurrencySaleDto(
    val enabled: Boolean,
    @Contextual val exchangeRate: BigDecimal?,
    val currency: Currency?,
    val isNewDollars: Boolean?,
) {
    /**
     * Decodes by constant name, so only "USD" or "EUR" parse.
     */
    @Serializable
    enum class Currency {
        USD, EUR
    }
}
