/*
 * Holds minimum and maximum operation amounts per currency, both serializable with
 * kotlinx.serialization.
 */
package ru.telvoro.qualetra.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class OperationLimitsEntity(
    val min: CurrencyLimitEntity,
    val max: CurrencyLimitEntity,
) {

    /**
     * Only rub is required when decoding; a missing eur or usd becomes 0.0.
     */
    @Serializable
    data class CurrencyLimitEntity(
        val rub: Double,
        val eur: Double = 0.0,
        val usd: Double = 0.0,
    )
}
