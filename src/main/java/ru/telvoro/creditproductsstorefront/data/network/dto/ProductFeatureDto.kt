/*
 * Serializable network form of one product feature; both fields may be null.
 */
package ru.telvoro.creditproductsstorefront.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class ProductFeatureDto(
    val description: String?,
    val value: String?,
)
