/*
 * Wraps a real RestApi so that each call first registers a canned response for that endpoint with
 * the mock interceptor, then makes the same call through the wrapped API.
 */
package carddelivery.network

import app.autotest.MockInterceptor
import ru.telvoro.carddeliverytracking.data.network.api.RestApi
import ru.telvoro.carddeliverytracking.domain.entity.OrderStatusesEntity

internal class MockingRestApi(
  private val restApi: RestApi,
  private val autoTestMocker: MockInterceptor
) : RestApi {

  override suspend fun getOrderStatuses(): List<OrderStatusesEntity> {
    autoTestMocker.registerPathMock(restApi::getOrderStatuses).respondOk(200, "statuses_card.json")
    return restApi.getOrderStatuses()
  }

  override suspend fun deactivateDeliveryAfterSurvey(deliveryId: Long) {
    // Registers only a 200 status, as this call returns nothing.
    autoTestMocker.registerPathMock(restApi::deactivateDeliveryAfterSurvey).respond(200)
    restApi.deactivateDeliveryAfterSurvey(deliveryId)
  }
}
