/*
 * Routes each commission request either through the mock-registering wrapper or straight to the
 * network RestApi, depending on demo mode.
 */
package calriro.demo

import app.autotest.MockInterceptor
import app.calriro.data.CalriRoDto
import ru.telvoro.calriro.NetworkActions
import ru.telvoro.calriro.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

internal class DemoRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val networkRestApi: RestApi = networkActions.getRestApi()
    private val autoTestRestApi = AutoTestRestApi(autoTestMocker, networkRestApi)

    override suspend fun getCommission(currency: String): CalriRoDto {
        // Demo mode is checked on every call, so a change applies to the next request.
        return if (isDemo.isEnabled()) {
            autoTestRestApi.getCommission(currency)
        } else {
            networkRestApi.getCommission(currency)
        }
    }
}
