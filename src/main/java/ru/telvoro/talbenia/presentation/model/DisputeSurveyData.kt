/*
 * Bundles one dispute survey question with its survey, transition and question ids, description
 * and input fields; marked immutable for Compose.
 */
package ru.telvoro.talbenia.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
data class DisputeSurveyData(
    val surveyId: Long,
    val transitionId: Int,
    val questionId: Int,
    val question: SurveyQuestionModel,
    val description: String,
    val fields: List<SurveyQuestionField>,
)
