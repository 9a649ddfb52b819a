/*
 * Mocks each REST endpoint by first registering a canned response for it on the mock interceptor,
 * keyed by the live API's method reference, and then making the real call through that live API.
 * Registration comes before the call so that the response is already in place when the request is
 * made. Most endpoints answer 200 with a named JSON resource, while deleteFile answers 204 with an
 * inline empty JSON body.
 */
package talbenia.mock

import ru.telvoro.talbenia.data.network.api.RestApi
import ru.telvoro.talbenia.domain.entity.DisputeSurveyAnswerEntity
import ru.telvoro.talbenia.domain.entity.DisputeSurveyControlEntity
import ru.telvoro.talbenia.domain.entity.DisputeSurveyStartV2Entity

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock

import okhttp3.MultipartBody

internal class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * The cast to GarroNiaMock throws ClassCastException if registerPathMock returns any other
     * type; the same holds in every method below.
     */
    override suspend fun getDisputeSelectionScreenDataEntity(disputeId: Long) = run {
        (autoTestMocker.registerPathMock(restApi::getDisputeSelectionScreenDataEntity) as GarroNiaMock)
            .respondOk(200, "talbenia_limitations.json")
        // The returned value comes from this live call, not from the registration above.
        restApi.getDisputeSelectionScreenDataEntity(disputeId)
    }

    override suspend fun startSurveyV2(body: DisputeSurveyStartV2Entity) = run {
        (autoTestMocker.registerPathMock(restApi::startSurveyV2) as GarroNiaMock)
            .respondOk(200, "talbenia_survey_start.json")
        restApi.startSurveyV2(body)
    }

    override suspend fun sendAnswer(body: DisputeSurveyAnswerEntity) = run {
        (autoTestMocker.registerPathMock(restApi::sendAnswer) as GarroNiaMock)
            .respondOk(200, "talbenia_survey_answer.json")
        restApi.sendAnswer(body)
    }

    override suspend fun previousQuestion(body: DisputeSurveyControlEntity) = run {
        (autoTestMocker.registerPathMock(restApi::previousQuestion) as GarroNiaMock)
            .respondOk(200, "talbenia_survey_back.json")
        restApi.previousQuestion(body)
    }

    override suspend fun cancel(body: DisputeSurveyControlEntity) = run {
        (autoTestMocker.registerPathMock(restApi::cancel) as GarroNiaMock)
            .respondOk(200, "talbenia_survey_cancel.json")
        restApi.cancel(body)
    }

    /**
     * The mock is registered again on every call, so repeated uploads each register the same
     * response.
     */
    override suspend fun uploadFile(fileId: Long, file: MultipartBody.Part) = run {
        (autoTestMocker.registerPathMock(restApi::uploadFile) as GarroNiaMock)
            .respondOk(200, "talbenia_survey_file_uploaded.json")
        restApi.uploadFile(fileId, file)
    }

    override suspend fun deleteFile(fileId: Long, fileName: String) = run {
        (autoTestMocker.registerPathMock(restApi::deleteFile) as GarroNiaMock)
            .respondWithStatus(204, "{}")
        restApi.deleteFile(fileId, fileName)
    }

    override suspend fun fetchTransactionHistory(
        limit: Int,
        offset: Int,
    ) = run {
        (autoTestMocker.registerPathMock(restApi::fetchTransactionHistory) as GarroNiaMock)
            .respondOk(200, "talbenia_history.json")
        // Limit and offset reach the live call unchanged, and the registered response is the same
        // history file for any page.
        restApi.fetchTransactionHistory(limit, offset)
    }

}
