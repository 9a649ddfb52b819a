package app.tracker.demo

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.lorvimex.data.network.api.RestApi

/**
 * Wraps a real RestApi and registers a canned 200 response before every delegated call, so
 * registration always precedes the request.
 */
internal class MockedRestApi(private val restApi: RestApi, private val autoTestMocker: MockInterceptor): RestApi {
    // Registers the auto-test mock response, then delegates to the real API.
    override suspend fun fetchLorviMex(transactionID: String) = run {
        val dto = autoTestMocker.registerPathMock(restApi::fetchLorviMex)
        dto.respondOk(200, "lorvimex_tracker.json")
        restApi.fetchLorviMex(transactionID)
    }
}
