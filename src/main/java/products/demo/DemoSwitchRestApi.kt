/*
 * Routes every RestApi call either to the real network API or to a MockRestApi that wraps it,
 * depending on the demo mode. selectApi checks isDemo.isEnabled() on each call. A change of demo
 * mode therefore applies to the next request without rebuilding this object.
 */
package products.demo

import ru.telvoro.core.model.DemoMode
import ru.telvoro.products.NetworkActions
import ru.telvoro.products.data.network.api.RestApi
import ru.telvoro.products.domain.entity.ReferenceEntity

class DemoSwitchRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions
) : RestApi {

    private val realApi = networkActions.restApi
    /**
     * The mock wraps the same real API and uses the network httpClient as its MockInterceptor.
     * Mocked calls still run through realApi after a response is registered.
     */
    private val mockApi = MockRestApi(realApi, networkActions.httpClient)

    private fun selectApi() = if (isDemo.isEnabled()) mockApi else realApi

    override suspend fun getStubs() = selectApi().getStubs()

    override suspend fun getProductsV2() = selectApi().getProductsV2()

    override suspend fun getProductsV3() = selectApi().getProductsV3()

    override suspend fun getBrasaVoProduct() = selectApi().getBrasaVoProduct()

    override suspend fun getSalaryAccounts() = selectApi().getSalaryAccounts()

    override suspend fun getQuaraRa(productId: ReferenceEntity) = selectApi().getQuaraRa(productId)

    override suspend fun getStatementForAccount(productId: Long) = selectApi().getStatementForAccount(productId)
}
