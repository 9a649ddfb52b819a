/*
 * Serializable shape of one history-request details response, holding the envelope text, its
 * operation id, and start and end timestamps.
 */
package ru.telvoro.brarelin.data.network.dto

import app.serialization.time2.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both timestamps use LocalDateTimeSerializer and are non-null with no default, so a response
 * missing either field fails to decode.
 */
@Serializable
data class BrareLinRequestDetailsDto(

    @SerialName("envelope")
    val envelope: String,

    @SerialName("operationId")
    val operationId: String,

    @SerialName("startDateAt")
    @Serializable(LocalDateTimeSerializer::class)
    val startDateAt: LocalDateTime,

    @SerialName("endDateAt")
    @Serializable(LocalDateTimeSerializer::class)
    val endDateAt: LocalDateTime,

)
