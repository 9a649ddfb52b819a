/*
 * Event carrying the tapped question model, whose id and answer id open the single-question edit
 * screen.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswersEvent
import zalrera.survey.edit.EditQuestionModel

data class QuestionClick(
    val question: EditQuestionModel,
) : EditSurveyAnswersEvent
