/*
 * Sends each RestApi call either to the real network API or to a mocking wrapper, deciding per
 * call from the demo mode flag. Both targets are built lazily, so the real API is requested from
 * the network actions only on first use, and in demo mode that same instance sits underneath the
 * mock.
 */
package app.network.rest

import app.autotest.MockInterceptor
import ru.telvoro.ccdetails.data.network.api.rest.RestApi
import ru.telvoro.ccdetails.di.NetworkActions
import ru.telvoro.ccdetails.domain.entity.CashbackEntityRequest
import ru.telvoro.core.model.DemoMode

class DemoRestApi(
    networkActions: NetworkActions,
    private val demoMode: DemoMode,
    autoTestMocker: MockInterceptor
) : RestApi {

    private val realApi: RestApi by lazy {
        networkActions.getRestApi()
    }

    // In demo mode requests go through the mocked wrapper around the real API
    private val mockApi: MockRestApi by lazy { MockRestApi(realApi, autoTestMocker) }

    /**
     * The flag is read on every call, so toggling demo mode affects the next request without
     * recreating this object.
     */
    private fun currentApi(): RestApi = if (demoMode.isEnabled()) {
        mockApi
    } else {
        realApi
    }

    override suspend fun fetchValidationMelvoLio(cardId: Long) =
        currentApi().fetchValidationMelvoLio(cardId)

    override suspend fun fetchValidationMainCard(cardId: Long) =
        currentApi().fetchValidationMainCard(cardId)

    override suspend fun getCashback(request: CashbackEntityRequest) =
        currentApi().getCashback(request)

    override suspend fun getRubTransferAccountsV2() =
        currentApi().getRubTransferAccountsV2()
}
