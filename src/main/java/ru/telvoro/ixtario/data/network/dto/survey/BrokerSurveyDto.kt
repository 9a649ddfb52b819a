/*
 * Describes one survey as received from the network and decoded with kotlinx.serialization.
 */
package ru.telvoro.ixtario.data.network.dto.survey

import kotlinx.serialization.Serializable

/**
 * Only surveyId is required; a missing key takes null, or UNKNOWN for status.
 */
@Serializable
data class BrokerSurveyDto(
    val surveyId: Int,
    val surveyName: String? = null,
    val status: SurveyStatusDto = SurveyStatusDto.UNKNOWN,
    val surveyDescription: String? = null,
    val rejectReason: String? = null,
    val availableToPass: Boolean? = null,
)
