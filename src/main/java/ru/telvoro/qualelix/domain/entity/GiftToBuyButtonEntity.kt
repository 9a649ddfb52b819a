/*
 * Describes a gift purchase button read from JSON, where "id" selects its type and "name" gives
 * its label.
 */
package ru.telvoro.qualelix.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field except type must be present in the JSON.
 */
@Serializable
data class GiftToBuyButtonEntity(
    // Если поле отсутствует, используется UNKNOWN
    @SerialName("id")
    val type: GiftToBuyButtonType = GiftToBuyButtonType.UNKNOWN,
    @SerialName("name")
    val text: String,
    val sort: Int
)
