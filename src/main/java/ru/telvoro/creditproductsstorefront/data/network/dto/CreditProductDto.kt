package ru.telvoro.creditproductsstorefront.data.network.dto

import kotlinx.serialization.Serializable

/**
 * DTO of Credit Product
 */
@Serializable
internal data class CreditProductDto(
    val productId: String,
    val name: String,
    val shortDescription: String? = null,
    val imagePath: String,
    val features: List<ProductFeatureDto>
)
