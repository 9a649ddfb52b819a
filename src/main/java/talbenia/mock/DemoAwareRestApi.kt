/*
 * Wraps the live REST API and, on each call, forwards to either the live instance or a mocking
 * wrapper depending on demo mode. Both instances are built once at construction, and the mock
 * wraps the same live instance. Because the mode is read per request, toggling demo mode affects
 * the next call without recreating this object.
 */
package talbenia.mock

import ru.telvoro.core.model.DemoMode
import ru.telvoro.talbenia.NetworkActions
import ru.telvoro.talbenia.data.network.api.RestApi
import ru.telvoro.talbenia.domain.entity.DisputeSurveyAnswerEntity
import ru.telvoro.talbenia.domain.entity.DisputeSurveyControlEntity
import ru.telvoro.talbenia.domain.entity.DisputeSurveyStartV2Entity

import okhttp3.MultipartBody

internal class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
) : RestApi {

    private val liveApi = networkActions.getRestApi()

    /**
     * Built eagerly even when demo mode is off, using the HTTP client from networkActions as its
     * mocker.
     */
    private val mockApi = MockingRestApi(
        restApi = liveApi,
        autoTestMocker = networkActions.getHttpClient()
    )

    private fun selectApi(): RestApi {
        return when (isDemo.isEnabled()) {
            true -> mockApi
            else -> liveApi
        }
    }

    override suspend fun getDisputeSelectionScreenDataEntity(disputeId: Long) =
        selectApi().getDisputeSelectionScreenDataEntity(disputeId)

    override suspend fun startSurveyV2(body: DisputeSurveyStartV2Entity) =
        selectApi().startSurveyV2(body)

    override suspend fun sendAnswer(body: DisputeSurveyAnswerEntity) =
        selectApi().sendAnswer(body)

    override suspend fun previousQuestion(body: DisputeSurveyControlEntity) =
        selectApi().previousQuestion(body)

    override suspend fun cancel(body: DisputeSurveyControlEntity) =
        selectApi().cancel(body)

    override suspend fun uploadFile(fileId: Long, file: MultipartBody.Part) =
        selectApi().uploadFile(fileId, file)

    override suspend fun deleteFile(fileId: Long, fileName: String) =
        selectApi().deleteFile(fileId, fileName)

    /**
     * As with every method here, the API is chosen at call time, so a mode change between pages
     * can mix live and mock results.
     */
    override suspend fun fetchTransactionHistory(
        limit: Int,
        offset: Int,
    ) =
        selectApi().fetchTransactionHistory(limit, offset)
}
