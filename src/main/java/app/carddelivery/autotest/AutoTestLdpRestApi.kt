/*
 * Test double for the card delivery REST API that registers a canned mock response and then
 * delegates each call to the real client.
 */
package app.carddelivery.autotest

import app.autotest.MockInterceptor
import carddelivery.model.CreditCardOrderRequest
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.carddelivery.common.data.network.api.ldp.LdpRestApi

class AutoTestLdpRestApi(
        private val autoTestMocker: MockInterceptor,
        private val ldpRestApi: LdpRestApi
) : LdpRestApi {

    override suspend fun confirmOrderOtpV2(
            request: CreditCardOrderRequest,
    ) : OtpConfirmationResult<Unit> {
        // The mock is registered on every call, tying the 403 response file to this endpoint
        // before the real client runs.
        autoTestMocker.registerPathMock(ldpRestApi::confirmOrderOtpV2)
                .respondOk(403, "card_delivery_activate_operation.json")
        return ldpRestApi.confirmOrderOtpV2(request)
    }

}
