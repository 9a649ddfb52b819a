/*
 * Simulates the REST API for demo mode: each read call waits 500 ms, registers a mock for the
 * matching delegate endpoint that answers 200 with a bundled JSON file, then calls the delegate;
 * enable and disable only wait.
 */
package app.gartero.demo

import app.autotest.MockInterceptor
import kotlinx.coroutines.delay
import ru.telvoro.gartero.data.network.api.RestApi

internal class MockRestApi(
    private val delegate: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun getRepositInfo(repositId: String) = run {
        delay(500)
        // Registered before the delegate call, so the mock is in place when that request is made.
        autoTestMocker.registerPathMock(delegate::getRepositInfo)
            .respondOk(200, "gartero_reposit_info.json")
        delegate.getRepositInfo(repositId)
    }

    override suspend fun getRepositDetails(repositId: String) = run {
        delay(500)
        autoTestMocker.registerPathMock(delegate::getRepositDetails)
            .respondOk(200, "gartero_reposit_details.json")
        delegate.getRepositDetails(repositId)
    }

    /**
     * Nothing is sent to the delegate; the call only waits.
     */
    override suspend fun enable(repositId: String) {
        delay(500)
    }

    override suspend fun disable(repositId: String) {
        delay(500)
    }
}
