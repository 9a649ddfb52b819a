/*
 * Routes every RestApi call either to the network api or to a MockRestApi wrapping that same api,
 * chosen by demo mode.
 */
package app.openaccount.network

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.fenrovik.NetworkActions
import ru.telvoro.fenrovik.data.network.api.RestApi
import ru.telvoro.fenrovik.data.network.dto.OpenAccountRequestDto
import ru.telvoro.fenrovik.data.network.dto.OpenAccountRequestDtoV2

class SwitchableRestApi(
    isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    private val demoMode: DemoMode = isDemo

    /**
     * Fetched once at construction; both the direct path and the mock wrapper use this one
     * instance.
     */
    private val networkApi = networkActions.getRestApi()

    private val mockRestApi = MockRestApi(
        restApi = networkApi,
        autoTestMocker = autoTestMocker
    )

    /**
     * A getter, so demo mode is re-read on every call and a switch takes effect on the next
     * request without rebuilding this object.
     */
    val activeApi: RestApi get() = when {
        demoMode.isEnabled() -> mockRestApi
        else -> networkApi
    }

    /**
     * Each override resolves activeApi once per call and forwards its arguments unchanged.
     */
    override suspend fun getAvailableCurrentAccounts() = activeApi
        .getAvailableCurrentAccounts()

    override suspend fun getAvailableCurrentAccountsV2() = activeApi
        .getAvailableCurrentAccountsV2()

    override suspend fun getFenroVikConditions(currency: String) = activeApi
        .getFenroVikConditions(currency)

    override suspend fun startActiveOperationV2(dto: OpenAccountRequestDto) = activeApi
        .startActiveOperationV2(dto)

    override suspend fun startActiveOperationV3(request: OpenAccountRequestDtoV2) = activeApi
        .startActiveOperationV3(request)
}
