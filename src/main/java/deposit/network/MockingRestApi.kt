/*
 * Wraps a RestApi so each call first registers a 200 mock with a JSON file name, keyed by the
 * endpoint's method reference, and then performs the real call on the wrapped API.
 */
package deposit.network

import app.autotest.MockInterceptor
import ru.telvoro.depositdetails.data.network.api.RestApi

class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun getDeposits() =
        autoTestMocker.registerPathMock(restApi::getDeposits)
            .respondOk(200, "deposit_list.json")
            .let { restApi.getDeposits() }

    override suspend fun getDepositDetails(id: Long) =
        autoTestMocker.registerPathMock(restApi::getDepositDetails)
            .respondOk(200, "deposit_details.json")
            .let { restApi.getDepositDetails(id) }
}
