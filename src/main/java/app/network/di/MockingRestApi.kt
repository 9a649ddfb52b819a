/*
 * Wraps a RestApi so that each getUrl call first registers an empty-body mock response for that
 * method with the autotest interceptor, then delegates to the wrapped client.
 */
package app.network.di

import app.autotest.MockInterceptor
import ru.telvoro.core.network.interceptor.test.mock.Mock
import ru.telvoro.filedownloaderV2.data.network.RestApi

internal class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val wrappedRestApi: RestApi,
) : RestApi {
    override suspend fun getUrl(url: String, headers: Map<String, String>) =
        wrappedRestApi.let { restApi ->
            autoTestMocker.registerPathMock(restApi::getUrl).respond(body = "")
            restApi.getUrl(url, headers)
        }
}
