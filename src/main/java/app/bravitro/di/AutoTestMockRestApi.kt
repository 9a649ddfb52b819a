/*
 * Decorates a RestApi so that each getInitialData call first registers a status 200 mock for that
 * endpoint, backed by a JSON file, and then calls through.
 */
package app.bravitro.di

import app.autotest.MockInterceptor
import ru.telvoro.galvelix.data.network.api.RestApi

class AutoTestMockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun getInitialData() = run {
        autoTestMocker
            .registerPathMock(restApi::getInitialData)
            .respondOk(200, "digital_ruble_selling_initial_data.json")
        restApi.getInitialData()
    }
}
