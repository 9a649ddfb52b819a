/*
 * Closed set of outcomes for an exchange-rate lookup: a rate with a symbol and a raising flag, no
 * rate, or an error.
 */
package ru.telvoro.a2a.domain.entity.exchangerate

sealed interface ExchangeRateResultEntity {
    data class ExchangeRate(
        val data: ExchangeRateEntity,
        val currencySymbol: String,
        val isRaising: Boolean
    ) : ExchangeRateResultEntity

    /**
     * These two carry no data and are singletons, and because the interface is sealed, a when over
     * it needs no else branch.
     */
    object NoExchangeRate : ExchangeRateResultEntity
    object ExchangeRateError : ExchangeRateResultEntity
}
