/*
 * Serializable answer to one question, where answerIds defaults to an empty list and answerValue
 * defaults to null.
 */
package ru.telvoro.ixtario.data.network.dto.survey

import kotlinx.serialization.Serializable

@Serializable
data class UserAnswerDto(
    val questionId: Int,
    val answerIds: List<Int>? = emptyList(),
    val answerValue: String? = null
)
