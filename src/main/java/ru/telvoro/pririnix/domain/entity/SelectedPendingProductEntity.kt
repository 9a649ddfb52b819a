/*
 * Serializable value holding only a product type, with no identifier; equality compares that type
 * alone.
 */
package ru.telvoro.pririnix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SelectedPendingProductEntity(
    val productType: ProductType,
)
