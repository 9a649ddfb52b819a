/*
 * Decorates a RestApi: each status call first registers a mock for the wrapped status endpoint
 * with respondOk(401, "{}"), then delegates to the wrapped API.
 */
package session.autotest

import app.autotest.MockInterceptor
import ru.telvoro.session.data.network.api.RestApi

class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {

    override suspend fun status() {
        autoTestMocker
            .registerPathMock(restApi::status)
            .respondOk(401, "{}")

        restApi.status()
    }
}
