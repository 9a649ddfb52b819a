/*
 * Groups three kinds of product records into one serializable value, each kind in its own list.
 * Balances use @Contextual, so the serializer in use must provide a BigDecimal serializer.
 */
package ru.telvoro.pririnix.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ProductsEntity(
    val products: List<Product>,
    val incompatibleProducts: List<IncompatibleProduct>,
    val pendingProducts: List<PendingProduct>
) {

    /**
     * A missing productType decodes as UNKNOWN and a missing name as an empty string; an explicit
     * null name is kept.
     */
    @Serializable
    data class Product(
        val isConnected: Boolean,
        val productId: String,
        val productType: ProductType = ProductType.UNKNOWN,
        @Contextual val balance: BigDecimal,
        val currencyCode: String,
        val name: String? = "",
        val productLogo: String
    )

    /**
     * Unlike Product, it carries a GoalDataEntity and has no isConnected flag.
     */
    @Serializable
    data class IncompatibleProduct(
        val productId: String,
        val productType: ProductType = ProductType.UNKNOWN,
        @Contextual val balance: BigDecimal,
        val currencyCode: String,
        val name: String? = "",
        val productLogo: String,
        val goal: GoalDataEntity
    )

    /**
     * Has no balance or currency, and is keyed by pendingId rather than productId.
     */
    @Serializable
    data class PendingProduct(
        val productType: ProductType = ProductType.UNKNOWN,
        val name: String? = "",
        val pendingId: String,
        val productLogo: String
    )
}
