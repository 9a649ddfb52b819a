package ru.telvoro.brarelin.domain.entity

import app.serializers.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Uses camelCase keys and the ISO LocalDateTimeSerializer, unlike the snake_case request DTO
 * that uses the time2 one.
 */
@Serializable
data class HistoryRequestEntity(
    @SerialName("operationId")
    val operationId: String,
    @SerialName("status")
    val status: HistoryRequestStatusEntity,
    @SerialName("startDateAt")
    @Serializable(with = LocalDateTimeSerializer::class)
    val startDate: LocalDateTime,
    @SerialName("endDateAt")
    @Serializable(with = LocalDateTimeSerializer::class)
    val endDate: LocalDateTime,
)
