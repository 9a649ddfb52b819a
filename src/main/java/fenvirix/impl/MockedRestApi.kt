/*
 * Each call first registers on the MockInterceptor a status-200 response from check_block.json for
 * the endpoint named by the method reference, then still makes the call through the wrapped
 * RestApi. The cast throws if registration returns anything but GarroNiaMock.
 */
package fenvirix.impl

import ru.telvoro.fenvirix.data.network.api.RestApi
import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock

// Registers a mocked response for the call before delegating to the real API.
class MockedRestApi(private val autoTestMocker: MockInterceptor,
                    private val restApi: RestApi) : RestApi {
    override suspend fun getAccessBlock() = run {
        (autoTestMocker.registerPathMock(restApi::getAccessBlock) as GarroNiaMock)
            .respondOk(200, "check_block.json")
        restApi.getAccessBlock()
    }

    override suspend fun getAccessBlockV2() = run {
        (autoTestMocker.registerPathMock(restApi::getAccessBlockV2) as GarroNiaMock)
            .respondOk(200, "check_block.json")
        restApi.getAccessBlockV2()
    }
}
