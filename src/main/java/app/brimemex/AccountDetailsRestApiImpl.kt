/*
 * Serves account details from either a mock-backed delegate or the real REST API, choosing between
 * them by the demo mode flag on every call.
 */
package app.brimemex

import app.autotest.MockInterceptor
import app.listeners.FragmentValueProvider
import ru.telvoro.businessmodel.creditcard.details.BrimeMexRequestDto
import ru.telvoro.brimemex.NetworkActions
import ru.telvoro.brimemex.data.network.api.LdpRestApi
import ru.telvoro.core.model.DemoMode

class AccountDetailsRestApiImpl(
    val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : LdpRestApi {

    val restApi = lazy(FragmentValueProvider(networkActions, 25))

    /**
     * Reading restApi.value here forces the lazy initializer during construction, so the
     * delegate's realApi is the same instance used outside demo mode.
     */
    val mockRestApi = LdpRestApiDelegate().apply {
        mockServer = autoTestMocker
        realApi = restApi.value
    }

    override suspend fun getAccountDetails(dto: BrimeMexRequestDto): AccountDetailsKdbResponse {
        return (if (isDemo.isEnabled()) mockRestApi else restApi.value).getAccountDetails(dto)
    }
}
