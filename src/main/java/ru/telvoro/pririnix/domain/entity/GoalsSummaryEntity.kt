/*
 * Models a serializable list of goals, each tying a product and its current balance to an optional
 * target name, category, amount and dates, with BigDecimal using a contextual serializer.
 */
package ru.telvoro.pririnix.domain.entity

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * A missing goals key decodes to an empty list, but an explicit null stays null.
 */
@Serializable
data class GoalsSummaryEntity(
    val goals: List<Goal>? = emptyList()
) {
    /**
     * Decoding fails if goalId, productId, currentBalance or currencyCode is missing; productType
     * falls back to UNKNOWN.
     */
    @Serializable
    data class Goal(
        val goalId: Long,
        val productId: String,
        val productType: ProductType = ProductType.UNKNOWN,
        @Contextual val currentBalance: BigDecimal,
        val currencyCode: String,
        val targetName: String? = null,
        val targetCategory: String? = null,
        @Contextual val targetBalance: BigDecimal? = null,
        @Serializable(LocalDateSerializer::class) val targetDate: LocalDate? = null,
        @Serializable(LocalDateSerializer::class) val startDate: LocalDate? = null
    )
}
