package ru.telvoro.ixtario.presentation.viewmodel.sender

import events.SendResultsAction
import java.time.ZonedDateTime
import ru.telvoro.ixtario.domain.entity.survey.SurveyId
import app.scope2.CoroutineScopeHolder
import app.survey.event.SendResultsCoroutine

/**
 * SurveyResultSender интерфейс для отправки запроса с результатами прохождения опроса
 */
interface SurveyResultSender {
    /**
     * Метод для отправки результаты опросов
     */
    fun sendSurveyResult(
        status: String,
        surveyId: SurveyId,
        errorCode: Int,
        errors: ArrayList<*>,
        startDate: ZonedDateTime,
        scope: CoroutineScopeHolder,
        event: SendResultsAction,
        listener: SendResultsCoroutine?
    ): Any?
}
