/*
 * Sends each API call either to the real network RestApi or to a mocking wrapper around it. Which
 * one is used depends on DemoMode, which is checked again on every call. Both targets are built
 * once, and the mock wraps the same network instance.
 */
package lantenex.data

import app.autotest.MockInterceptor
import ru.telvoro.businessmodel.alrelio.entity.NsgPurchaseEntity
import ru.telvoro.core.model.DemoMode
import ru.telvoro.lantenex.NetworkActions
import ru.telvoro.lantenex.data.network.api.RestApi

internal class DemoAwareNsgRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val networkRestApi = networkActions.restApi

    /**
     * The mock gets the real network API, because it registers interceptor responses and then
     * still calls through that API.
     */
    private val mockRestApi = MockingNsgRestApi(
        restApi = networkRestApi,
        autoTestMocker = autoTestMocker,
    )

    override suspend fun getNsgObviTixCalculator() =
        resolveApi().getNsgObviTixCalculator()

    override suspend fun getNsgObviTixDetails() =
        resolveApi().getNsgObviTixDetails()

    override suspend fun getElreBexCalculator() =
        resolveApi().getElreBexCalculator()

    override suspend fun getElreBexDetails() =
        resolveApi().getElreBexDetails()

    override suspend fun purchaseInsurance(entity: NsgPurchaseEntity) {
        resolveApi().purchaseInsurance(entity)
    }

    /**
     * This is evaluated per request, not cached, so a change in demo mode affects the very next
     * call.
     */
    fun resolveApi(): RestApi = if (isDemo.isEnabled()) mockRestApi else networkRestApi
}
