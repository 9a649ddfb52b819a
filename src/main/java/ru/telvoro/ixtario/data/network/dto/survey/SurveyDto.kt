/*
 * Serializable survey attempt: an optional name, the attempt id and its questions.
 */
package ru.telvoro.ixtario.data.network.dto.survey

import kotlinx.serialization.Serializable

@Serializable
data class SurveyDto(
    val surveyName: String?,
    val attemptId: Int,
    val questions: List<BrokerSurveyQuestionDto>,
)
