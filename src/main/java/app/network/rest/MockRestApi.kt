/*
 * Wraps a RestApi so each call first registers a canned response for that endpoint with the mock
 * interceptor and then forwards to the wrapped API. Registration happens again on every call and
 * always before delegating, so the mock is in place by the time the real request goes out.
 */
package app.network.rest

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.ccdetails.data.network.api.rest.RestApi
import ru.telvoro.ccdetails.domain.entity.CashbackEntityRequest

class MockRestApi(
    private val delegate: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * Both validation endpoints are answered with an empty JSON object, while the transfer
     * accounts list gets an empty array.
     */
    override suspend fun fetchValidationMelvoLio(cardId: Long) {
        autoTestMocker
            .registerPathMock(delegate::fetchValidationMelvoLio)
            .respondWithStatus(body = "{}")
        return delegate.fetchValidationMelvoLio(cardId)
    }

    override suspend fun fetchValidationMainCard(cardId: Long) {
        autoTestMocker
            .registerPathMock(delegate::fetchValidationMainCard)
            .respondWithStatus(body = "{}")
        return delegate.fetchValidationMainCard(cardId)
    }

    /**
     * Only this endpoint is answered from a JSON file with status 200, which requires casting the
     * registered mock to GarroNiaMock to reach respondOk.
     */
    override suspend fun getCashback(request: CashbackEntityRequest) = run {
        (autoTestMocker
            .registerPathMock(delegate::getCashback) as GarroNiaMock)
            .respondOk(200, "ccarddetails_cashback.json")
        delegate.getCashback(request)
    }

    override suspend fun getRubTransferAccountsV2() = run {
        autoTestMocker
            .registerPathMock(delegate::getRubTransferAccountsV2)
            .respondWithStatus(body = "[]")
        delegate.getRubTransferAccountsV2()
    }

}
