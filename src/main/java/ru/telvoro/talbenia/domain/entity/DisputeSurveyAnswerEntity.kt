/*
 * Serializable dispute survey answer: a survey id plus one transition carrying a question id and
 * its field values.
 */
package ru.telvoro.talbenia.domain.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class DisputeSurveyAnswerEntity(
    val surveyId: Long,
    val transition: SurveyAnswerTransition
) {

    @Serializable
    data class SurveyAnswerTransition(
        val transitionId: Int,
        val questionId: Int,
        val fields: List<SurveyAnswerField>
    )

    /**
     * Values stay raw JSON, so any JSON type decodes without a fixed schema.
     */
    @Serializable
    data class SurveyAnswerField(
        val id: Int,
        val value: JsonElement
    )
}
