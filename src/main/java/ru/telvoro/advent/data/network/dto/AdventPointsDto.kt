/*
 * Serializable point entry with a description, its English variant and a point number; no field
 * has a default, so each key must be present.
 */
package ru.telvoro.advent.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdventPointsDto(
    @SerialName("point_description")
    val description: String,
    @SerialName("point_description_en")
    val descriptionEn: String,
    @SerialName("point_number")
    val pointNumber: Int,
)
