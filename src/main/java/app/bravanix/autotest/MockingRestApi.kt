/*
 * Wraps a RestApi for autotests. Each overridden endpoint registers a canned HTTP 200 response,
 * read from the named JSON file, with the MockInterceptor under the wrapped method's reference. It
 * then makes the real call and returns its result unchanged.
 */
package app.bravanix.autotest

import app.autotest.MockInterceptor
import app.model.payment.C2GRequest
import ru.telvoro.bravanix.data.network.api.RestApi

class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    // Each call first registers its mocked response, then goes on to the wrapped API.
    override suspend fun initQrPayment(payload: C2GRequest) = run {
        autoTestMocker.registerPathMock(restApi::initQrPayment)
            .respondOk(200, "zalsavan_initQrPayment.json")
        restApi.initQrPayment(payload)
    }

    override suspend fun sbpAccounts() = run {
        autoTestMocker.registerPathMock(restApi::sbpAccounts)
            .respondOk(200, "zalsavan_accounts.json")
        restApi.sbpAccounts()
    }
}
