/*
 * Decodes one day's statistics record from JSON, mapping snake_case keys onto properties through
 * @SerialName.
 */
package ru.telvoro.advent.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The date fields stay raw strings. Only fullReadDate and storiesId accept a JSON null.
 */
@Serializable
data class AdventStatisticDto(
    @SerialName("day_id")
    val dayId: Int,
    @SerialName("day_number")
    val dayNumber: Int,
    @SerialName("appointment_dttm")
    val appointmentDate: String,
    @SerialName("full_read_dttm")
    val fullReadDate: String?,
    @SerialName("stories_id")
    val storiesId: Int?,
)
