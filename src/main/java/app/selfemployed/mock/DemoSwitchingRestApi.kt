/*
 * Routes each RestApi call either to the network API or to a MockedRestApi wrapping that same API,
 * depending on DemoMode. isDemo.isEnabled() is checked on every call rather than once, so a change
 * of demo mode applies from the next request. Both delegates are built once, at construction.
 */
package app.selfemployed.mock

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.selfemployed.NetworkActions
import ru.telvoro.selfemployed.data.network.api.RestApi
import ru.telvoro.selfemployed.data.network.dto.SelfEmployedRequestDto

internal class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    private val networkRestApi = networkActions.getRestApi()
    private val mockedRestApi = MockedRestApi(networkRestApi, autoTestMocker)

    override suspend fun createOrder() = if (isDemo.isEnabled()) mockedRestApi.createOrder() else networkRestApi.createOrder()

    override suspend fun createOrderBody(dto: SelfEmployedRequestDto?) = if (isDemo.isEnabled()) mockedRestApi.createOrderBody(dto) else networkRestApi.createOrderBody(dto)

    override suspend fun getDetails() = if (isDemo.isEnabled()) mockedRestApi.getDetails() else networkRestApi.getDetails()
}
