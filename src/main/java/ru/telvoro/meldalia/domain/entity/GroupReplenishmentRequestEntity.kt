/*
 * Serializable request listing the products for a group replenishment, each given by an ID and a
 * free-form type string.
 */
package ru.telvoro.meldalia.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class GroupReplenishmentRequestEntity(
    val products: List<Product>,
) {
    @Serializable
    data class Product(
        val productId: String,
        val productType: String
    )
}
