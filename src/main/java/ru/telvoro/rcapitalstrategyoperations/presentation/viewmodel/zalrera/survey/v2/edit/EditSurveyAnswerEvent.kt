/*
 * Sealed view event type for editing a survey answer; it declares no members of its own.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface EditSurveyAnswerEvent : CoreViewEvent {

}
