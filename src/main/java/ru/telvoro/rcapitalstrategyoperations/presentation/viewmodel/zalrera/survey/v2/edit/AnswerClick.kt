/*
 * View event carrying the id of the answer chosen for one question.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswerEvent

data class AnswerClick(val answerId: String) : EditSurveyAnswerEvent
