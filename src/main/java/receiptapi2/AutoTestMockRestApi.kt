/*
 * Passes every RestApi call straight to the wrapped instance except getReceiptOptions. Before each
 * such call, that method registers a mock on the interceptor for that endpoint, responding 200
 * with receipt_options.json.
 */
package receiptapi2

import app.autotest.MockInterceptor
import ru.telvoro.receipt.data.network.api.RestApi
import ru.telvoro.receipt.data.network.dto.ReceiptOptionsDto

class AutoTestMockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi by restApi {

    override suspend fun getReceiptOptions(
        authorization: String,
        requestId: String,
        deviceId: String,
        receiptId: String?
    ): ReceiptOptionsDto {
        // Registration happens on every call, before the real request is made.
        autoTestMocker.registerPathMock(restApi::getReceiptOptions)
            .respondOk(200, "receipt_options.json")
        return restApi.getReceiptOptions(authorization, requestId, deviceId, receiptId)
    }

}
