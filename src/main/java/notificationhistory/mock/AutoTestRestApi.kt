/*
 * Wraps a real notification history API for autotests. Every request first registers a path mock,
 * which answers 200 with a bundled JSON list, then forwards the request unchanged.
 */
package notificationhistory.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.notificationhistoryv2.data.network.api.RestApi

// Registers the mocked notification history response, then delegates to the wrapped API.
internal class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {

    /**
     * The cast to GarroNiaMock throws if the interceptor returns another mock type. The mock is
     * registered again on every call.
     */
    override suspend fun getNotificationHistory(page: Int, pageSize: Int, isBouncer: String) = run {
        (autoTestMocker.registerPathMock(restApi::getNotificationHistory) as GarroNiaMock)
            .respondOk(200, "notificationhistory_v2_list.json")
        restApi.getNotificationHistory(page, pageSize, isBouncer)
    }
}
