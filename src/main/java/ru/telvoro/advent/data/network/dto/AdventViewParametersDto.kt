/*
 * Decodes display settings from JSON (two titles, two colors and two image links) and renames the
 * snake_case keys through @SerialName.
 */
package ru.telvoro.advent.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field is nullable or has a default, so a missing or null key makes decoding fail.
 */
@Serializable
data class AdventViewParametersDto(
    val title: String,
    @SerialName("title_en")
    val titleEn: String,
    @SerialName("background_color")
    val backgroundColor: String,
    @SerialName("button_color")
    val buttonColor: String,
    @SerialName("big_image")
    val bigImageLink: String,
    @SerialName("small_image")
    val smallImageLink: String,
)
