/*
 * Serializable wrapper that nests one ProductDto under the JSON key "product".
 */
package ru.telvoro.cardorder.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductWrapperDto(
    val product: ProductDto
)
