/*
 * Serializable survey outcome; rejectDescription defaults to null, so payloads may omit it.
 */
package ru.telvoro.ixtario.data.network.dto.survey

import kotlinx.serialization.Serializable

@Serializable
data class SurveyResultDto(
    val status: SurveyStatusDto,
    val availableToPass: Boolean,
    val rejectDescription: String? = null,
)
