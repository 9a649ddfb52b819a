/*
 * Fetches surveys from the network API and stores them in local feedback storage, sends survey
 * results, and loads survey details converted inside the scope of the injected mapper. Survey
 * loading does nothing unless the config reports feedback as available.
 */
package app.feedback2

import app.delivery2.EntityMapper
import ru.telvoro.feedback.ConfigActions
import ru.telvoro.feedback.data.network.api.RestApi
import ru.telvoro.feedback.domain.entity.SurveyEntity
import ru.telvoro.feedback.domain.entity.SurveyResultEntity
import ru.telvoro.feedback.domain.repo.FeedbackRepository
import ru.telvoro.feedback.infrastructure.datastorage.FeedbackDataStorage

class FeedbackRepositoryImpl(
    private val api: RestApi,
    private val dataStorage: FeedbackDataStorage,
    private val configActions: ConfigActions,
    private val feedbackMapper: EntityMapper,
) : FeedbackRepository {

    override suspend fun getSurveyResults() {
        if (!configActions.isFeedbackAvailable()) return
        // associateBy keys each survey by entityName, so if two surveys share a name, the later
        // one in the list replaces the earlier.
        val surveyResults = api.getSurveys().associateBy(SurveyEntity::entityName)
        dataStorage.saveEntries(surveyResults)
    }

    override suspend fun saveSurveyResult(content: SurveyResultEntity) {
        api.sendResultSurvey(content)
    }

    suspend fun getSurveyDetails(guid: String) = with(feedbackMapper) {
        api.getSurveyDetails(guid).map()
    }
}
