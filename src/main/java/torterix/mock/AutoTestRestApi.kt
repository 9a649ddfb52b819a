/*
 * Wraps a RestApi for autotests. Before each getCardTransactions call is passed to the real API, a
 * mock is registered with the interceptor that answers with status 200 and
 * corporate_card_transactions.json.
 */
package torterix.mock

import app.autotest.mock.GarroNiaMock
import app.autotest.MockInterceptor
import ru.telvoro.torterix.data.network.api.RestApi

internal class AutoTestRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun getCardTransactions(cardId: String?, page: Int, size: Int, dateFrom: String?, dateTo: String?) =
        with(autoTestMocker) {
            // The mock is registered before the delegated call, on every call.
            getMock<GarroNiaMock>(restApi::getCardTransactions)
                .respondOk(200, "corporate_card_transactions.json")
            restApi.getCardTransactions(cardId, page, size, dateFrom, dateTo)
        }
}
