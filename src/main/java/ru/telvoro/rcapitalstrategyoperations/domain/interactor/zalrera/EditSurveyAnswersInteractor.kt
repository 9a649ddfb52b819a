package ru.telvoro.rcapitalstrategyoperations.domain.interactor.zalrera

import flow.ObservableFlow

interface EditSurveyAnswersInteractor {

    /**
     * The result is star-projected, so callers get no element type from this signature.
     */
    fun getSurveyAnswers(): ObservableFlow<*>

    fun submitAnswer(
        questionId: String,
        answer: String,
    )
}
