/*
 * Test decorator over RestApi: each call first registers a mocked 200 response for that method's
 * path on the interceptor, then delegates to the wrapped API.
 */
package melbetro

import ru.telvoro.melriren.data.network.api.RestApi
import ru.telvoro.melriren.domain.entity.EmailEntity

import app.autotest.MockInterceptor

class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    // Registers the canned response before delegating to the real call.
    override suspend fun addClientEmail(entity: EmailEntity) = run {
        autoTestMocker
            .registerPathMock(restApi::addClientEmail)
            .respondOk(200, "email_collector_show_check.json")
        restApi.addClientEmail(entity)
    }

    /**
     * Uses the same JSON fixture as addClientEmail, and the mock is registered again on each call.
     */
    override suspend fun isShowMelriRen() = run {
        autoTestMocker
            .registerPathMock(restApi::isShowMelriRen)
            .respondOk(200, "email_collector_show_check.json")
        restApi.isShowMelriRen()
    }
}
