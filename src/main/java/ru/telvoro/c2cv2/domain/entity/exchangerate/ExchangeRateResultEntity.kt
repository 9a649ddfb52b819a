/*
 * Sealed set of three exchange rate outcomes, letting a when cover all without else: a rate with
 * symbol and rising flag, an error, or no rate.
 */
package ru.telvoro.c2cv2.domain.entity.exchangerate

sealed interface ExchangeRateResultEntity {
    data class ExchangeRate(val data: ExchangeRateEntity, val currencySymbol: String, val isRaising: Boolean) :
        ExchangeRateResultEntity
    object ExchangeRateError : ExchangeRateResultEntity
    object NoExchangeRate : ExchangeRateResultEntity
}
