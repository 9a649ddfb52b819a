/*
 * Groups a survey's question models with its attempt id and a nullable survey name.
 */
package ru.telvoro.ixtario.presentation.model.survey

data class SurveyModel(
    val questions: List<SurveyQuestionModel>,
    val attemptId: Int,
    val surveyName: String?
)
