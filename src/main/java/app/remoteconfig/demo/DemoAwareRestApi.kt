/*
 * Routes each allowed-domain request either to the real REST API or to a mocking wrapper around
 * it. Demo mode is checked on every call.
 */
package app.remoteconfig.demo

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.remoteconfigs.NetworkActions
import ru.telvoro.remoteconfigs.data.network.RestApi
import ru.telvoro.remoteconfigs.domain.entity.AllowedDomainEntity

class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val remoteApi = networkActions.getRestApi()
    /**
     * The wrapper delegates to the same remote instance that is used outside demo mode.
     */
    private val mockingApi = MockingRestApi(autoTestMocker, remoteApi)

    // In demo mode requests go through the mocked API
    override suspend fun getAllowedDomains(domain: String): List<AllowedDomainEntity> {
        return if (isDemo.isEnabled()) mockingApi.getAllowedDomains(domain)
        else remoteApi.getAllowedDomains(domain)
    }
}
