/*
 * Declares the survey data contract that implementations fulfil. It covers loading and updating
 * surveys, saving and fetching user answers, and sending a result for a section and client.
 */
package ru.telvoro.ixtario.data.repo

import app.flow.Flow2
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.ixtario.data.network.dto.survey.SurveyDto
import ru.telvoro.ixtario.data.network.dto.survey.UserAnswerDto
import ru.telvoro.ixtario.data.network.dto.w8.W8AutoAnswersDto

interface HighriskRepository {
    suspend fun fetchAnswers(surveyId: Int, page: Int, requiresConfirmation: ArrayList<UserAnswerDto>)

    suspend fun insertSurvey(surveyId: Int): SurveyDto

    /**
     * The element type is Any, so collectors must check what each emitted value is.
     */
    fun observeSurveys(): Flow2<Any>

    suspend fun saveAnswers(surveyId: Int, answers: ArrayList<UserAnswerDto>)

    suspend fun loadSurveys()

    suspend fun updateSurvey(surveyId: Int): List<BrokerSurveyQuestionDto>

    /**
     * Unlike the other methods, this one is keyed by string section and client ids rather than an
     * Int survey id.
     */
    suspend fun sendResult(sectionId: String, clientId: String, answers: W8AutoAnswersDto)
}
