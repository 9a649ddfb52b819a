/*
 * Wraps an LdpRestApi for autotests: before forwarding confirmOrderOtpV2 to the wrapped API, it
 * registers a path mock for that method with MockInterceptor.
 */
package rennono.api

import app.autotest.MockInterceptor
import ru.telvoro.rennono.data.network.api.ldp.LdpRestApi
import ru.telvoro.rennono.data.network.dto.CreditCardOrderRequest

class CreditCardOrderApi(
    private val autoTestMocker: MockInterceptor,
    private val ldpRestApi: LdpRestApi
) : LdpRestApi {

    override suspend fun confirmOrderOtpV2(request: CreditCardOrderRequest) = run {
        // Registration runs on every call, before the delegated request; run returns the
        // delegate's result.
        autoTestMocker.registerPathMock(ldpRestApi::confirmOrderOtpV2)
            .respondOk(403, "rennono_activate_operation.json")
        ldpRestApi.confirmOrderOtpV2(request)
    }
}
