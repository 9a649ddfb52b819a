/*
 * Serializable pairing of a product identifier with its type; two instances are equal only when
 * both fields match.
 */
package ru.telvoro.pririnix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SelectedProductEntity(
    val productId: String,
    val productType: ProductType,
)
