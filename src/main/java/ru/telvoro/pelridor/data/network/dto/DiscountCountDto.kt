/*
 * Decodes a JSON object whose count field holds the discount count.
 */
package ru.telvoro.pelridor.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DiscountCountDto(
    val count: Int,
)
