package qrscanner2

import app.autotest.MockInterceptor
import ru.telvoro.qrscanner.data.network.api.RestApi
import ru.telvoro.qrscanner.data.network.dto.QrRequest

/**
 * Every call still reaches restApi. The only difference from a plain delegate is that the
 * interceptor registration happens first.
 */
class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    // Registers the canned autotest response for this call, then calls the real API
    override suspend fun parseQrScanResult(request: QrRequest) =
        autoTestMocker
            .registerPathMock(restApi::parseQrScanResult)
            .respondOk(200, "qrscanner_parsed_ruble_transfer.json")
            .run { restApi.parseQrScanResult(request) }

}
