/*
 * Implements RestApi by deciding, on every call, whether to use the real API from NetworkActions
 * or a MockRestApi that wraps that same real instance. Both objects are built once, when the
 * switch is constructed.
 */
package cardorder.demo

import app.autotest.MockInterceptor
import kotlinx.serialization.json.JsonElement
import ru.telvoro.cardorder.NetworkActions
import ru.telvoro.cardorder.data.network.api.RestApi
import ru.telvoro.cardorder.data.network.dto.CardDeliveryParamsDto
import ru.telvoro.cardorder.data.network.dto.ExpressDeliveryAvailabilityDto
import ru.telvoro.cardorder.domain.entity.CardOrderEntity
import ru.telvoro.core.model.DemoMode

// Sends every call to the mocked API while demo mode is enabled, otherwise to the real one.
class DemoRestApiSwitch(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val realApi = networkActions.getRestApi()
    /**
     * Must come after realApi: property initializers run in declaration order, and the mock needs
     * the real API as its delegate.
     */
    private val mockApi = MockRestApi(realApi, autoTestMocker)

    /**
     * DemoMode is read again on each request, so a change to it applies to the next call without
     * rebuilding the switch.
     */
    fun selectApi() = if (isDemo.isEnabled()) mockApi else realApi

    override suspend fun cardOrderOtp(body: CardDeliveryParamsDto) = selectApi().cardOrderOtp(body)
    override suspend fun checkExpressDeliveryAvailability(body: ExpressDeliveryAvailabilityDto) =
        selectApi().checkExpressDeliveryAvailability(body)
    override suspend fun cardOrderGenericOtp(body: JsonElement) = selectApi().cardOrderGenericOtp(body)
    override suspend fun getCardOrderFlow(body: CardOrderEntity) = selectApi().getCardOrderFlow(body)
    override suspend fun getDebitProducts() = selectApi().getDebitProducts()
}
