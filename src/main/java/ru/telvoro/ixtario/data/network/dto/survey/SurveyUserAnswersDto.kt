/*
 * Serializable payload that pairs one attempt id with the list of per-question answers given in
 * it.
 */
package ru.telvoro.ixtario.data.network.dto.survey

import kotlinx.serialization.Serializable

@Serializable
data class SurveyUserAnswersDto(
    val attemptId: Int,
    val answers: List<UserAnswerDto>
)
