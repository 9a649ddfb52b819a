/*
 * User actions from the survey screen: retry, back, quit, or picking an answer.
 */
package ru.telvoro.valratra.presentation.model.survey

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface QualificationSurveyEvent : CoreViewEvent {
    /**
     * Retry may omit the step; stepId then defaults to null.
     */
    data class RetryClicked(val stepId: String? = null) : QualificationSurveyEvent
    data object BackClicked : QualificationSurveyEvent
    data class AnswerChosen(val answer: QualificationStepOptionModel) : QualificationSurveyEvent
    data object QuitClicked : QualificationSurveyEvent
}
