/*
 * Holds a current question id together with a list of user answers, as a kotlinx.serialization
 * payload.
 */
package ru.telvoro.ixtario.data.network.dto.w8

import kotlinx.serialization.Serializable
import ru.telvoro.ixtario.data.network.dto.survey.UserAnswerDto

@Serializable
data class W8AutoAnswersDto(
    val currentQuestionId: Int,
    val answers: List<UserAnswerDto>
)
