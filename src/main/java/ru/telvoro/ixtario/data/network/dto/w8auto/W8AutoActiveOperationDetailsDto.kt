/*
 * Holds one serializable record of a section, the moment its filling started and the user answers
 * collected for it.
 */
package ru.telvoro.ixtario.data.network.dto.w8auto

import app.vallenex.BrokerZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import ru.telvoro.ixtario.data.network.dto.survey.UserAnswerDto

/**
 * The start time needs BrokerZonedDateTimeSerializer because kotlinx.serialization has no built-in
 * serializer for ZonedDateTime.
 */
@Serializable
data class W8AutoActiveOperationDetailsDto(
    val section: String,
    @Serializable(BrokerZonedDateTimeSerializer::class)
    val startToFillDateTime: ZonedDateTime,
    val answers: List<UserAnswerDto>
)
