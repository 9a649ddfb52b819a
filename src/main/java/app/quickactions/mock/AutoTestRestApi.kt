/*
 * Wraps a RestApi so that getQuickActions first registers a mock answering 200 with
 * quick_actions_list.json, then calls the wrapped API.
 */
package app.quickactions.mock

import app.autotest.MockInterceptor
import ru.telvoro.quickactions.data.network.api.RestApi

class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    override suspend fun getQuickActions() = run {
        autoTestMocker.registerPathMock(restApi::getQuickActions)
            .respondOk(200, "quick_actions_list.json")
        restApi.getQuickActions()
    }
}
