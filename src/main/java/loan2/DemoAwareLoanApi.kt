/*
 * Loan API that routes each getLoanList call either to a real LdpRestApi created from
 * networkActions or to a LoanApiMock wrapping that same instance, depending on demo mode.
 */
package loan2

import app.ui.callbacks.ActionDispatcher
import ru.telvoro.core.model.DemoMode
import ru.telvoro.products.NetworkActions
import ru.telvoro.products.data.network.api.loan.LdpRestApi

class DemoAwareLoanApi(
    private val demoMode: DemoMode,
    networkActions: NetworkActions
) : LdpRestApi {
    private val ldpRestApi = lazy(ActionDispatcher(networkActions, 1))
    private val remoteLoanApi: LdpRestApi

    /**
     * Reading the lazy value here builds the real API during construction, since the mock needs it
     * as its delegate.
     */
    init {
        val autoTestMocker = networkActions.httpClient
        val delegateApi = ldpRestApi.value as LdpRestApi
        val mock = LoanApiMock()
        mock.mockServer = autoTestMocker
        mock.delegate = delegateApi
        remoteLoanApi = mock
    }

    /**
     * Demo mode is checked on every call, so toggling it takes effect without rebuilding.
     */
    override suspend fun getLoanList() = if (demoMode.isEnabled()) {
        remoteLoanApi.getLoanList()
    } else {
        (ldpRestApi.value as LdpRestApi).getLoanList()
    }
}
