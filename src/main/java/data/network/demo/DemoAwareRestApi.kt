/*
 * Sends bank-list requests either to the network RestApi or to an auto-test wrapper around it. The
 * demo mode is checked on every call, not once at construction.
 */
package data.network.demo

import app.autotest.MockInterceptor
import ru.telvoro.accounttransfers.NetworkActions
import ru.telvoro.accounttransfers.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

class DemoAwareRestApi(
    val demoMode: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    val networkApi: RestApi = networkActions.getRestApi()
    /**
     * Wraps the same networkApi, so both paths end in the one underlying RestApi.
     */
    val autoTestApi: RestApi = AutoTestRestApi(autoTestMocker, networkApi)

    override suspend fun getBanks() = run {
        val api = if (demoMode.isEnabled()) autoTestApi else networkApi
        api.getBanks()
    }
}
