/*
 * Carries the id of the answer the user picked, and toString prints it as AnswerChosen with that
 * id.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey

import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.survey.ProfilingSurveyEvent

internal data class AnswerChosenEvent(val answerId: String) : ProfilingSurveyEvent {
    override fun toString() = "AnswerChosen(answerId=$answerId)"
}
