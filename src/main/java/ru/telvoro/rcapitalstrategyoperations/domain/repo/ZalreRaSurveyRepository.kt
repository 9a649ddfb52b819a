/*
 * Loads, submits and deletes survey data by survey id and saves the current screen type. It
 * exposes answers as a map from question id to a set of answer indexes and scores as integer
 * ranges per key.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.repo

import ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.ProfilingSurveyResultsDto
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ProfilingSurveyScreenType

interface ZalreRaSurveyRepository {

    suspend fun loadSurveyQuestions(surveyId: String)

    suspend fun loadSurveyResults(surveyId: String)

    /**
     * Results go in as a data-layer DTO, so this domain interface imports from the network dto
     * package.
     */
    suspend fun submitSurveyResults(surveyId: String, surveyResults: ProfilingSurveyResultsDto)

    fun isSurveyCompleted(): Boolean

    fun setSurveyAnswer(questionId: String, answerIndex: String)

    /**
     * Takes a LinkedHashMap, which keeps question ids in insertion order.
     */
    fun saveSurveyAnswers(answerIndexes: LinkedHashMap<String, Set<Int>>)

    fun getSurveyAnswerMap(): Map<String, Set<Int>>

    fun getSurveyScores(): Map<String, IntRange>

    suspend fun saveSurveyScreen(
        surveyId: String,
        screenType: ProfilingSurveyScreenType,
    )

    suspend fun deleteSurveyResults(surveyId: String)
}
