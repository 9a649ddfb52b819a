/*
 * Wraps a RoRestApi so that each statement request first registers a mock for that endpoint,
 * answering status 200 with a JSON fixture, and then delegates to the wrapped API.
 */
package qualetra.mock

import app.autotest.MockInterceptor
import ru.telvoro.qualetra.data.network.api.ro.RoRestApi
import ru.telvoro.qualetra.domain.entity.StatementEntity

class MockingRoRestApi(
    private val autoTestMocker: MockInterceptor, private val restApi: RoRestApi
) : RoRestApi {

    override suspend fun getAccountStatement(accountId: Long): StatementEntity {
        autoTestMocker.registerPathMock(restApi::getAccountStatement)
            .respondOk(200, "get_account_statement.json")
        return restApi.getAccountStatement(accountId)
    }
}
