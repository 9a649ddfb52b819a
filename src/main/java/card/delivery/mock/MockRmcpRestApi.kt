/*
 * Wraps the delivery REST API for auto tests: each mocked call first binds a canned JSON file to
 * the matching delegate method through the mock interceptor, then calls the delegate with the same
 * arguments.
 */
package card.delivery.mock

import app.autotest.MockInterceptor
import carddelivery.model.CheckingAccessRequest
import ru.telvoro.carddelivery.common.data.network.api.rmcp.RmcpRestApi
import ru.telvoro.core.network.interceptor.test.mock.Mock

internal class MockRmcpRestApi(
    private val autoTestMocker: MockInterceptor,
    private val delegate: RmcpRestApi,
) : RmcpRestApi {

    override suspend fun getDeliveryPoints(
        latitude: Double,
        longitude: Double,
    ) = with(autoTestMocker) {
        // The point list file is bound to delegate::getDeliveryPoints before the real call is
        // made.
        Mock.withResponse(mock(delegate::getDeliveryPoints), "card_delivery_point_list.json")
        delegate.getDeliveryPoints(latitude, longitude)
    }

    override suspend fun getSubwayList() = with(autoTestMocker) {
        Mock.withResponse(mock(delegate::getSubwayList), "card_delivery_subway_list.json")
        delegate.getSubwayList()
    }

    /**
     * Returns Unit without calling the delegate or registering a mock.
     */
    override suspend fun checkAccessDeliveryPoints(checkingAccessRequest: CheckingAccessRequest) = Unit
}
