/*
 * Serializable model of a spending limit: a limited or unlimited type, an optional amount range
 * with its currency, and an optional self-limit id and period text.
 */
package ru.telvoro.a2d.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class LimitsEntity(
    val type: LimitTypeEntity,
    val limit: LimitEntity? = null,
    val selfLimitId: Long?,
    val selfLimitPeriodType: String?
) {
    /**
     * Pairs a min and max amount with the currency it is given in.
     */
    @Serializable
    data class LimitEntity(
        val amount: LimitAmountEntity,
        val currency: CurrencyEntity
    )

    @Serializable
    enum class LimitTypeEntity {
        LIMITED,
        UNLIMITED
    }

    @Serializable
    data class LimitAmountEntity(
        val min: Double,
        val max: Double
    )

    @Serializable
    data class CurrencyEntity(
        val id: String,
        val code: String,
        val symbol: String
    )
}
