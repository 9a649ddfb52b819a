/*
 * Routes each delivery-tracking request to the mocking wrapper in demo mode and to the real API
 * otherwise.
 */
package carddelivery.network

import app.autotest.MockInterceptor
import ru.telvoro.carddeliverytracking.NetworkActions
import ru.telvoro.carddeliverytracking.data.network.api.RestApi
import ru.telvoro.carddeliverytracking.domain.entity.OrderStatusesEntity
import ru.telvoro.core.model.DemoMode

internal class SwitchingRestApi(
  private val isDemo: DemoMode,
  networkActions: NetworkActions,
  autoTestMocker: MockInterceptor
) : RestApi {

  private val remoteApi = networkActions.restApi
  /**
   * Wraps the same remote instance that is used outside demo mode.
   */
  private val mockApi = MockingRestApi(remoteApi, autoTestMocker)

  /**
   * Demo mode is read on every call, so switching it applies to the next request without
   * rebuilding this object.
   */
  override suspend fun getOrderStatuses(): List<OrderStatusesEntity> =
    if (isDemo.isEnabled()) mockApi.getOrderStatuses() else remoteApi.getOrderStatuses()

  override suspend fun deactivateDeliveryAfterSurvey(deliveryId: Long) {
    if (isDemo.isEnabled()) {
      mockApi.deactivateDeliveryAfterSurvey(deliveryId)
    } else {
      remoteApi.deactivateDeliveryAfterSurvey(deliveryId)
    }
  }
}
