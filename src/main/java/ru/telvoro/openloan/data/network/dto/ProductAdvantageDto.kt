/*
 * Describes one product advantage from network data, where both the text and the top flag may be
 * null.
 */
package ru.telvoro.openloan.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductAdvantageDto(
    val description: String?,
    val top: Boolean?,
)
