/*
 * Each method follows the same steps. It registers a mock with the interceptor for the matching
 * real API function, sets a canned response from a JSON file, and then calls the real API. The
 * interceptor can answer that call with the configured response. Registration must come before the
 * real call.
 */
package bravitro.history

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.brarelin.data.network.api.RestApi
import ru.telvoro.brarelin.data.network.dto.HistoryPeriodRequestDto

@Suppress("unused")
class MockRestApi(
    restApi: RestApi,
    autoTestMocker: MockInterceptor
) : RestApi {
    private val restApi: RestApi = restApi
    private val autoTestMocker: MockInterceptor = autoTestMocker

    override suspend fun getHistoryRequestDetails(requestId: String) = run {
        val function = restApi::getHistoryRequestDetails
        val navigated = autoTestMocker.registerPathMock(function)
        // This cast throws a ClassCastException if the interceptor returns some other mock type.
        val typedTarget = navigated as GarroNiaMock
        typedTarget.respondOk(200, "brarelin_get_history_request_details.json")
        restApi.getHistoryRequestDetails(requestId)
    }

    override suspend fun getHistoryRequests() = run {
        val function = restApi::getHistoryRequests
        val navigated = autoTestMocker.registerPathMock(function)
        val typedTarget = navigated as GarroNiaMock
        typedTarget.respondOk(200, "brarelin_get_history_content.json")
        // This path gets both a content file and an empty-result file, each with status 200.
        typedTarget.respondError(200, "brarelin_get_history_empty.json")
        restApi.getHistoryRequests()
    }

    override suspend fun historyPeriodRequest(periodRequest: HistoryPeriodRequestDto) {
        val function = restApi::historyPeriodRequest
        val navigated = autoTestMocker.registerPathMock(function)
        val typedTarget = navigated as GarroNiaMock
        // Status 204 with an empty body fits this call, which returns no value.
        typedTarget.respondWithStatus(204, "")
        val result = restApi.historyPeriodRequest(periodRequest)
        return result
    }
}
