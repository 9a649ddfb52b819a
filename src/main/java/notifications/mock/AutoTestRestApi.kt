/*
 * Wraps a real RestApi for autotests: each call first registers a mock of the matching restApi
 * method on MockInterceptor, answering status 200 with a named JSON asset, then delegates with
 * unchanged arguments.
 */
package notifications.mock

import app.autotest.MockInterceptor
import ru.telvoro.digitalbublenotifications.data.network.api.RestApi

class AutoTestRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun getNotification(id: String) = run {
        autoTestMocker.registerPathMock(restApi::getNotification)
            .respondOk(statusCode = 200, jsonAssetName = "digital_ruble_notification.json")
        restApi.getNotification(id)
    }

    /**
     * Registration repeats on every call, whatever page, size or date range is requested.
     */
    override suspend fun getNotificationList(page: Int, size: Int, startDate: String?, endDate: String?) = run {
        autoTestMocker.registerPathMock(restApi::getNotificationList)
            .respondOk(statusCode = 200, jsonAssetName = "digital_ruble_notifications_data.json")
        restApi.getNotificationList(page, size, startDate, endDate)
    }
}
