/*
 * Manages a profiling survey whose state lives in a shared ProfilingSessionStore: answers picked
 * by question id, the loaded survey info and a map from each question to its answer options.
 * Setters fill the answers map locally, and the submit, screen-save and confirm calls read that
 * map to build request DTOs. loadSurveyResults fills the store once and serves later calls from
 * it.
 */
package repository.impl

import app.dialog.ProfilingSessionStore
import ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.ProfilingSurveyAnswerDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.ProfilingSurveyResultsDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.SaveProfilingSurveyResultsRequestDto
import ru.telvoro.rcapitalstrategyoperations.data.network.dto.zalrera.SendProfilingSurveyResultsRequestDto
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ProfilingSurveyInfoEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.ProfilingSurveyScreenType
import ru.telvoro.rcapitalstrategyoperations.domain.repo.ZalreRaSurveyRepository

internal class ZalreRaSurveyRepositoryImpl(
    private val api: RestApi,
    private val cache: ProfilingSessionStore
) : ZalreRaSurveyRepository {

    /**
     * Later values overwrite earlier ones for the same question id.
     */
    override fun saveSurveyAnswers(answers: LinkedHashMap<String, String?>) {
        cache.answers.putAll(answers)
    }

    // Returns the cached survey info when present; otherwise loads it and caches each question's answers.
    override suspend fun loadSurveyResults(surveyId: String): ProfilingSurveyInfoEntity? {
        // The cached info is returned whatever surveyId is passed, so a second survey id gets the
        // first survey's data.
        cache.profilingSurveyInfo?.let { return it }

        val surveyInfo = api.getZalreRaSurveyInfo(surveyId)
        cache.profilingSurveyInfo = surveyInfo

        surveyInfo.questions?.let { entities ->
            val answersFromCache = entities.associateWith { question -> question.answers }
            cache.surveyAnswerMap.putAll(answersFromCache)
        }

        return surveyInfo
    }

    override suspend fun submitSurveyResults(surveyId: String, dto: ProfilingSurveyResultsDto) =
        api.sendZalreRaSurveyResults(surveyId, dto)

    /**
     * Sends the screen type together with every stored answer, converted to DTOs in the map's
     * iteration order.
     */
    override suspend fun saveSurveyScreen(surveyId: String, type: ProfilingSurveyScreenType) =
        api.sendZalreRaSurveyResultsV2(
            SendProfilingSurveyResultsRequestDto(
                surveyId,
                type,
                cache.answers
                    .map { (key, value) -> ProfilingSurveyAnswerDto(key, value) }
            )
        )

    override fun setSurveyAnswer(questionId: String, answerId: String) {
        // Replaces any answer already stored for this question.
        cache.answers[questionId] = answerId
    }

    override fun isSurveyCompleted(): Boolean {
        // True as soon as at least one answer is stored; the number of questions is not checked.
        return cache.answers.isNotEmpty()
    }

    override fun getSurveyAnswerMap(): Map<String, String?> {
        return cache.answers
    }

    override fun getSurveyScores() = cache.surveyAnswerMap

    override suspend fun fetchSurveyQuestions(surveyId: String) =
        api.getZalreRaSurvey(surveyId)

    override suspend fun deleteSurveyResults(surveyId: String) {
        // Answers are read but not cleared, so the store still holds them after this call.
        val answersDto = cache.answers
            .map { (key, value) -> ProfilingSurveyAnswerDto(key, value) }
        val request = SaveProfilingSurveyResultsRequestDto(surveyId, answersDto)
        // Posts the answers to the confirm endpoint and ignores the response.
        api.confirmZalreRaSurveyResults(request)
    }
}
