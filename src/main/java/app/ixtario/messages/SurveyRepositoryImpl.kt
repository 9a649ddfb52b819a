/*
 * Fetches surveys from the REST API, maps them to domain entities and publishes the list through a
 * shared flow that replays the latest value. Both answer-submitting methods reload the list after
 * they get a result, so observers see the new statuses. Question fetches pass API results through
 * unmapped, and sendResult saves a downloaded file for a user.
 */
package app.ixtario.messages

import app.ixtario.status.mapSurveyStatus
import app.cyvania.SurveyMapper
import app.cyvania.SurveyResultMapper
import app.device.DeviceContextHelper
import network.mapHttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import ru.telvoro.ixtario.data.network.api.RestApi
import ru.telvoro.ixtario.data.network.dto.survey.SurveyStatusDto
import ru.telvoro.ixtario.data.network.dto.survey.SurveyUserAnswersDto
import ru.telvoro.ixtario.data.network.dto.w8.W8AutoAnswersDto
import ru.telvoro.ixtario.data.repo.HighriskRepository
import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyEntity
import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyListEntity
import ru.telvoro.ixtario.domain.entity.survey.SurveyResultEntity
import ru.telvoro.core.exception.mapper.CoreExceptionMapper

class SurveyRepositoryImpl(
    private val api: RestApi,
    private val surveyMapper: SurveyMapper,
    private val surveyResultMapper: SurveyResultMapper,
    private val documentSaver: DeviceContextHelper,
    private val coreExceptionMapper: CoreExceptionMapper
) : HighriskRepository {

    /**
     * Replay of one gives new subscribers the last list at once, and dropping the oldest value
     * means emit never suspends.
     */
    private val surveyFlow = MutableSharedFlow<BrokerSurveyListEntity>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override suspend fun saveAnswers(surveyId: Int, answers: ArrayList<AnswerDto>): SurveyResultEntity {
        val dto = api.sendAnswers(surveyId, answers.toList())
        val result = SurveyResultEntity(
            mapSurveyStatus(dto.status),
            dto.availableToPass,
            dto.rejectDescription,
        )
        // The result is built before the reload, so an exception from loadSurveys is thrown in
        // place of the result.
        loadSurveys()
        return result
    }

    override suspend fun loadSurveys() {
        val dto = api.getSurveyList(LIST_CODE)
        // A missing title becomes an empty string.
        val titleDescription = dto.titleDescription ?: ""
        // Only surveys with a known status and a known availability are published
        val surveys = dto.surveys
            ?.filter { it.status != SurveyStatusDto.UNKNOWN && it.availableToPass != null }
            ?.map { survey ->
                BrokerSurveyEntity(
                    survey.surveyId,
                    survey.surveyName ?: "",
                    mapSurveyStatus(survey.status),
                    survey.surveyDescription ?: "",
                    survey.rejectReason,
                    requireNotNull(survey.availableToPass),
                )
            }
            ?: emptyList()
        // A missing survey list still emits, as an empty list, and replaces the replayed value.
        surveyFlow.emit(BrokerSurveyListEntity(titleDescription, surveys))
    }

    override fun observeSurveys(): SharedFlow<BrokerSurveyListEntity> = surveyFlow.asSharedFlow()

    override suspend fun sendResult(token: String, userId: String, answers: W8AutoAnswersDto) {
        val response = api.getPdfFile(token, answers)
        val body = response.body()
        // An unsuccessful response is turned into a mapped exception before the body is used.
        if (!response.isSuccessful) {
            throw response.mapHttpException(coreExceptionMapper)
        }
        // A successful response with a null body throws IllegalArgumentException here.
        val file = requireNotNull(body)
        // The file write runs on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) {
            documentSaver.saveToDownloads(userId, file)
        }
    }

    /**
     * Works like saveAnswers, but sends the user id together with the answers to the V2 endpoint.
     */
    override suspend fun saveAnswers2(surveyId: Int, userId: Int, answersDto: ArrayList<AnswerDto>): SurveyResultEntity {
        return api.sendAnswersV2(
            surveyId,
            SurveyUserAnswersDto(userId, answersDto.toList()),
        ).let { dto ->
            SurveyResultEntity(
                mapSurveyStatus(dto.status),
                dto.availableToPass,
                dto.rejectDescription,
            )
        }.also {
            // also runs the reload and returns the mapped result unchanged.
            loadSurveys()
        }
    }

    override suspend fun updateSurvey(surveyId: Int) = api.getSurveyQuestions(surveyId)

    override suspend fun insertSurvey(surveyId: Int) = api.getSurveyQuestionsV2(surveyId)

    private companion object {
        // Passed to getSurveyList to pick which survey list is loaded.
        const val LIST_CODE = "complex_securities"
    }
}
