/*
 * Decodes the survey payload: completion flag, optional preliminary info and optional question
 * list.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfilingSurveyInfoEntity(
    @SerialName(value = "isQuizComplete") val isSurveyCompleted: Boolean,
    @SerialName(value = "quizInfo") val preliminaryInfo: PreliminaryInfoEntity?,
    val questions: List<SurveyQuestionEntity>?,
)
