/*
 * Sends each history API call to either a mock or the real API. The demo flag is read again on
 * every call, so switching demo mode changes routing without rebuilding this object. The mock
 * wraps the same real API together with the autotest interceptor.
 */
package bravitro.history

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.brarelin.data.network.api.RestApi
import ru.telvoro.brarelin.data.network.dto.HistoryPeriodRequestDto

@Suppress("unused")
class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    realRestApi: RestApi,
    autoTestMocker: MockInterceptor
) : RestApi {

    private val realRestApi: RestApi = realRestApi
    /**
     * The mock is built once, around the same real client, so both routes end in that client's
     * methods.
     */
    private val mockRestApi: MockRestApi = MockRestApi(realRestApi, autoTestMocker)

    override suspend fun getHistoryRequestDetails(requestId: String) =
        if (isDemo.isEnabled()) {
            mockRestApi.getHistoryRequestDetails(requestId)
        } else {
            realRestApi.getHistoryRequestDetails(requestId)
        }

    override suspend fun getHistoryRequests() =
        if (isDemo.isEnabled()) {
            mockRestApi.getHistoryRequests()
        } else {
            realRestApi.getHistoryRequests()
        }

    /**
     * Unlike the other two methods, this one returns nothing and only forwards the call.
     */
    override suspend fun historyPeriodRequest(periodRequest: HistoryPeriodRequestDto) {
        if (isDemo.isEnabled()) {
            mockRestApi.historyPeriodRequest(periodRequest)
        } else {
            realRestApi.historyPeriodRequest(periodRequest)
        }
    }
}
