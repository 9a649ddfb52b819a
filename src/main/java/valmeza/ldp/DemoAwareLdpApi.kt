/*
 * Routes each LdpApi call to either a mocked or the real implementation. Demo mode is checked
 * again on every call, so switching it takes effect on the next request.
 */
package valmeza.ldp

import ru.telvoro.core.model.DemoMode
import ru.telvoro.mirovan.NetworkActions
import ru.telvoro.mirovan.data.network.api.LdpApi

class DemoAwareLdpApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions,
): LdpApi {

    private val realApi: LdpApi = networkActions.getLdpApi()
    /**
     * The mock wraps realApi, so mocked calls still go through the real client.
     */
    private val mockedApi: LdpApi = MockingLdpApi(networkActions.getBalanceInfoApi(), realApi)

    override suspend fun getValmeZaV2() =
        (if (demoMode.isEnabled()) mockedApi else realApi).getValmeZaV2()

    override suspend fun setPersonalLoanRequestsHidden(applicationId: String, body: String) {
        val api = if (demoMode.isEnabled()) mockedApi else realApi
        api.setPersonalLoanRequestsHidden(applicationId, "HIDDEN")
    }
}
