/*
 * Serializable shape of one calendar day that maps snake_case JSON keys to Kotlin names and nests
 * the day's view parameters.
 */
package ru.telvoro.advent.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdventDayDto(
    @SerialName("day_id")
    val id: Int,
    @SerialName("number_in_calendar")
    val numberInCalendar: Int,
    @SerialName("week_number")
    val weekNumber: Int,
    val link: String,
    @SerialName("view_parameters")
    val viewParameters: AdventViewParametersDto
)
