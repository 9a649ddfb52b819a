/*
 * Holds one cashback category and its nested image styling, decoded from JSON through
 * kotlinx.serialization.
 */
package ru.telvoro.zallelix.data.network.dto

import kotlinx.serialization.Serializable

/**
 * A missing "order" decodes as 0; any other absent field makes decoding fail.
 */
@Serializable
data class CashbackCategoryDto(
    val id: String,
    val order: Int = 0,
    val name: String,
    val cashbackPercentage: Double,
    val statisticalPercentage: Double,
    val image: Image
) {
    /**
     * All three fields are plain strings with no defaults, so each must appear in the JSON.
     */
    @Serializable
    data class Image(
        val logo: String,
        val iconColor: String,
        val backgroundColor: String
    )
}
