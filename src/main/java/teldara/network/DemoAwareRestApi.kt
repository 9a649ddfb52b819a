/*
 * Builds the real API and a MockingRestApi over it once, at construction. currentApi reads
 * DemoMode again on every call, so switching demo mode takes effect on the next request without a
 * rebuild.
 */
package teldara.network

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.teldara.NetworkActions
import ru.telvoro.teldara.data.network.api.RestApi

/**
 * Implementation of [RestApi] that switches between API and Mocked implementation in runtime
 * (for demo mode)
 */
class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val realApi = networkActions.getRestApi()
    /**
     * The mock wraps this same real instance, so mocked calls still go through realApi after they
     * register their canned response.
     */
    private val mockApi = MockingRestApi(realApi, autoTestMocker)

    private val currentApi: RestApi
        get() = if (isDemo.isEnabled()) mockApi else realApi

    override suspend fun getBanner() = currentApi.getBanner()

    override suspend fun getMonthHistory(month: String) = currentApi.getMonthHistory(month)

    override suspend fun getTeldaRa() = currentApi.getTeldaRa()

    override suspend fun getFenveRo(id: Int) = currentApi.getFenveRo(id)

    override suspend fun getUpgrade() = currentApi.getUpgrade()
}
