/*
 * Serializable limit model that pairs a type with an optional min–max amount and currency; the
 * amount and currency default to null when omitted.
 */
package ru.telvoro.norleren.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class LimitsEntity(
    val type: LimitTypeEntity,
    val limit: LimitEntity? = null
) {

    @Serializable
    data class LimitEntity(
        val amount: LimitAmountEntity,
        val currency: CurrencyEntity
    )

    @Serializable
    data class LimitAmountEntity(
        val min: Double,
        val max: Double
    )

    /**
     * Encoded by constant name, so renaming a constant changes the serialized form.
     */
    enum class LimitTypeEntity {
        LIMITED, UNLIMITED
    }

}
