/*
 * Content state of the survey screen: all questions with their checked flags, the zero-based page
 * shown, and back visibility. The view model destructures the first two properties by position.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey

import app.util2.ListFormatter

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.ProfilingSurveyState
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.QuestionModel

data class ProfilingSurveyContent(
    val questions: ListFormatter<QuestionModel>,
    val currentPage: Int,
    val isBackButtonVisible: Boolean
) : ProfilingSurveyState
