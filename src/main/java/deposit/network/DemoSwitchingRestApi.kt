/*
 * Routes each deposit request either to the mock-backed wrapper or straight to the network API.
 * The demo flag is checked on every call, so toggling it affects the next request.
 */
package deposit.network

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.depositdetails.NetworkActions
import ru.telvoro.depositdetails.data.network.api.RestApi

class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val networkApi = networkActions.getRestApi()
    /**
     * The mock wrapper delegates to the same network instance, so demo calls still go through it.
     */
    private val mockApi = MockingRestApi(
        restApi = networkApi,
        autoTestMocker = autoTestMocker,
    )

    override suspend fun getDeposits() =
        if (isDemo.isEnabled()) {
            mockApi.getDeposits()
        } else {
            networkApi.getDeposits()
        }

    override suspend fun getDepositDetails(id: Long) =
        if (isDemo.isEnabled()) {
            mockApi.getDepositDetails(id)
        } else {
            networkApi.getDepositDetails(id)
        }
}
