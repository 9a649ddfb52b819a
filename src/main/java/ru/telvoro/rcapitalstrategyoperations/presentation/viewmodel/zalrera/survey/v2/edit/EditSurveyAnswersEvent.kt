/*
 * Sealed view event type for editing survey answers; it declares no members of its own.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface EditSurveyAnswersEvent : CoreViewEvent {

}
