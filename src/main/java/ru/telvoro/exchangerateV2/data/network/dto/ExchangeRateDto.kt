/*
 * Holds decoded exchange-rate data: an optional currency pair and rate lists grouped by an integer
 * scope.
 */
package ru.telvoro.exchangerateV2.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * The JSON key rates fills scope, which has no default, so a payload without it fails to decode.
 */
@Serializable
data class ExchangeRateDto(
    val srcCurrency: Currency.Name? = null,
    val dstCurrency: Currency.Name? = null,
    @SerialName("rates")
    val scope: List<ScopeDto>
) {
    @Serializable
    data class ScopeDto(
        val scope: Int,
        val rates: List<RateDto>
    )
}
