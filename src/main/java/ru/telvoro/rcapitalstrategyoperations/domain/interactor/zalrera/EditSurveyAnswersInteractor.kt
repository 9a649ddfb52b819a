/*
 * Exposes survey answers as a shared flow of unspecified element type, and saves an answer given
 * question and answer ids.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.interactor.zalrera

import kotlinx.coroutines.flow.SharedFlow

interface EditSurveyAnswersInteractor {

    fun getSurveyAnswers(): SharedFlow<*>

    fun saveSurveyAnswer(
        questionId: String,
        answerId: String,
    )
}
