/*
 * Answers the version request in mock mode by registering a canned OK response before making the
 * real call.
 */
package app.appupdate.demo

import app.autotest.MockInterceptor
import ru.telvoro.appupdate.data.network.api.RestApi

internal class MockedRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {
    /**
     * The mock is registered first so that the following restApi.version call finds it already set
     * up.
     */
    override suspend fun version(
        appName: String,
        versionCode: Int,
        os: String
    ) = autoTestMocker.registerPathMock(restApi::version).respondOk(200, "no_needupdate.json")
        .run {
            restApi.version(appName, versionCode, os)
        }
}
