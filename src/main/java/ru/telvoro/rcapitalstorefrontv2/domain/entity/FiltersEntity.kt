/*
 * Describes the filter screen as one serializable tree: a heading, then amount, period and profit
 * sections, each with a title and a list of chips or buttons.
 */
package ru.telvoro.rcapitalstorefrontv2.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class FiltersEntity(
    val title: String,
    val subtitle: String,
    val investmentAmount: InvestmentAmount,
    val investmentPeriod: InvestmentPeriod,
    val investmentProfit: InvestmentProfit,
) {
    @Serializable
    data class InvestmentAmount(
        val title: String,
        @Contextual val minimumLimit: BigDecimal,
        @Contextual val maximumLimit: BigDecimal,
        val chips: List<Chip>
    ) {
        /**
         * Both bounds default to null, so JSON omitting either decodes with that bound unset.
         */
        @Serializable
        data class Chip(
            @Contextual val minimum: BigDecimal? = null,
            @Contextual val maximum: BigDecimal? = null,
            val title: String,
        )
    }

    @Serializable
    data class InvestmentPeriod(
        val title: String,
        val buttonList: List<Button>
    ) {
        @Serializable
        data class Button(
            val minimum: Int? = null,
            val maximum: Int? = null,
            val title: String,
            val default: Boolean,
        )
    }

    @Serializable
    data class InvestmentProfit(
        val title: String,
        val buttonList: List<Button>
    ) {
        /**
         * Only title and default are required when decoding; subtitle and type fall back to null.
         */
        @Serializable
        data class Button(
            val title: String,
            val subtitle: String? = null,
            val type: String? = null,
            val default: Boolean,
        )
    }
}
