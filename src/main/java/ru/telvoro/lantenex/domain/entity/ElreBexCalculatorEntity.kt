/*
 * Holds calculator settings decoded from JSON with kotlinx.serialization: per-currency options
 * with amount bounds and terms, plus a flat list of rate rows.
 */
package ru.telvoro.lantenex.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ElreBexCalculatorEntity(
    @SerialName("options")
    val options: List<OptionEntity>,
    @SerialName("rates")
    val rates: List<RateEntity>,
) {
    @Serializable
    data class OptionEntity(
        @SerialName("currency")
        val currency: CurrencyEntity,
        @SerialName("minAmount")
        @Contextual
        val minAmount: BigDecimal,
        @SerialName("maxAmount")
        @Contextual
        val maxAmount: BigDecimal,
        @SerialName("terms")
        val terms: List<TimePeriodEntity>
    )

    @Serializable
    data class TimePeriodEntity(
        @SerialName("title")
        val title: String,
        @SerialName("value")
        val value: Int
    )

    /**
     * Each row carries its own currencyId and term as plain values rather than a nested
     * CurrencyEntity or TimePeriodEntity.
     */
    @Serializable
    data class RateEntity(
        @SerialName("currencyId")
        val currencyId: String,
        @SerialName("term")
        val term: Int,
        @SerialName("maxAmount")
        @Contextual
        val maxAmount: BigDecimal,
        @SerialName("multiplier")
        val multiplier: Double,
        @SerialName("rate")
        val rate: Double
    )

    @Serializable
    data class CurrencyEntity(
        @SerialName("title")
        val title: String,
        @SerialName("currencyId")
        val currencyId: String,
    )
}
