/*
 * Serializable date paired with the list of time windows it offers.
 */
package ru.telvoro.alledex.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DateSlotDto(
    val date: String,
    val timeWindow: List<TimeWindowDto>,
)
