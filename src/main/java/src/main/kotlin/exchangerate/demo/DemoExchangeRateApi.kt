/*
 * Serves exchange rates either from a mocked API or from the real network API. The choice is made
 * on every call, depending on whether demo mode is on at that moment.
 */
package exchangerate.demo

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.exchangerateV2.NetworkActions
import ru.telvoro.exchangerateV2.data.network.api.RestApi

class DemoExchangeRateApi(
    private val isDemo: DemoMode,
    autoTestMocker: MockInterceptor,
    networkActions: NetworkActions,
) : RestApi {

    private val realApi = networkActions.getRestApi()

    private val mockApi = MockExchangeRateApi(
        networkActions.getRestApi(),
        autoTestMocker,
    )

    /**
     * isEnabled is read per request, not at construction, so switching demo mode takes effect on
     * the next call without rebuilding this object.
     */
    override suspend fun getExchangeRates() =
        if (isDemo.isEnabled()) mockApi.getExchangeRates()
        else realApi.getExchangeRates()
}
