/*
 * Kotlinx-serializable pair of string identifiers linking one question to its chosen answer.
 */
package ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera

import kotlinx.serialization.Serializable

@Serializable
internal data class ProfilingSurveyAnswerDto(val questionId: String, val answerId: String)
