/*
 * Each of the three methods first registers a mock with autoTestMocker, keyed by the wrapped API's
 * method reference, then calls the same method on restApi. For search and verify the registered
 * mock is also given a canned response before the request goes out. The cancel method only
 * registers a mock.
 */
package ntb.demoapi

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.belbevik.data.network.api.authntb.RestApi
import ru.telvoro.belbevik.data.network.dto.NtbDataDto
import ru.telvoro.belbevik.data.network.dto.PhoneDto

/**
 * Registers a mocked response for each call before delegating it to [restApi].
 */
class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun cancelProcurationCardRequest(body: PhoneDto) {
        // Only registration happens here; no response is set for cancel.
        autoTestMocker.registerPathMock(restApi::cancelProcurationCardRequest)
        restApi.cancelProcurationCardRequest(body)
    }

    /**
     * The cast is needed to reach respondOk. If registerPathMock returns a different type, this
     * throws ClassCastException before the request is made. The response is status 200 built from
     * the named JSON file.
     */
    override suspend fun searchProcurationCardRequest(body: PhoneDto) = run {
        (autoTestMocker.registerPathMock(restApi::searchProcurationCardRequest) as GarroNiaMock)
            .respondOk(200, "additional_card_ntb_search_request.json")
        restApi.searchProcurationCardRequest(body)
    }

    override suspend fun verifyNtbDataWithProcurationCard(body: NtbDataDto) = run {
        // The mock answers with a fixed JSON body whose result is SUCCESS, and the status argument
        // is left at its default. run returns the value of its last expression, the real call on
        // the next line.
        autoTestMocker.registerPathMock(restApi::verifyNtbDataWithProcurationCard)
            .respondWithStatus(body = "{\"result\":\"SUCCESS\"}")
        restApi.verifyNtbDataWithProcurationCard(body)
    }
}
