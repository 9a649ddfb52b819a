/*
 * Defines the serializable request body for a history period: an envelope string plus start and
 * end dates under snake_case keys, encoded by the time2 LocalDateTimeSerializer.
 */
package ru.telvoro.brarelin.data.network.dto

import app.serialization.time2.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The properties are private, so other code can build this object but not read them, while
 * kotlinx.serialization still encodes all three.
 */
@Serializable
data class HistoryPeriodRequestDto(
    private val envelope: String,
    @SerialName("start_date_at")
    @Serializable(with = LocalDateTimeSerializer::class)
    private val startDate: LocalDateTime,
    @SerialName("end_date_at")
    @Serializable(with = LocalDateTimeSerializer::class)
    private val endDate: LocalDateTime,
)
