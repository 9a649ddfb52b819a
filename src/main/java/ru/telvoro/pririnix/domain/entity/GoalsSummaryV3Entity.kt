/*
 * Describes goals with their linked and pending products, balance and optional target details;
 * BigDecimal fields need a contextual serializer registered at runtime.
 */
package ru.telvoro.pririnix.domain.entity

import app.serializers.LocalDateSerializer
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * An absent goals field decodes to an empty list, while an explicit null stays null.
 */
@Serializable
data class GoalsSummaryV3Entity(
    val goals: List<Goal>? = emptyList(),
) {

    /**
     * Decoding fails when goalId, currentBalance or currencyCode is missing, since they have no
     * defaults.
     */
    @Serializable
    data class Goal(
        val goalId: Long,
        val products: List<Product> = emptyList(),
        val pendingProducts: List<PendingProduct> = emptyList(),
        @Contextual
        val currentBalance: BigDecimal,
        val currencyCode: String,
        val targetName: String? = null,
        val targetCategory: String? = null,
        @Contextual val targetBalance: BigDecimal? = null,
        @Serializable(with = LocalDateSerializer::class)
        val targetDate: LocalDate? = null,
        @Serializable(with = LocalDateSerializer::class)
        val startDate: LocalDate? = null,
    )

    /**
     * An absent productType becomes UNKNOWN, here and in PendingProduct.
     */
    @Serializable
    data class Product(
        val productId: String,
        val productType: ProductType = ProductType.UNKNOWN,
    )

    @Serializable
    data class PendingProduct(
        val productType: ProductType = ProductType.UNKNOWN,
    )
}
