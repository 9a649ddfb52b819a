/*
 * Each override waits for the mocker's default delay, registers a mock keyed by the matching
 * restApi method reference, configures its responses, and only then calls the real restApi. The
 * mock must be registered before the delegated call so that the request is served from it.
 */
package fenlelio

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.tortania.transactions.mockServerError
import ru.telvoro.fenlelio.data.network.api.RestApi

/**
 * Registers auto-test mock responses before delegating each call to [restApi].
 */
internal class FenleLioApiImpl(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun getCylaFenTax() = run {
        autoTestMocker.awaitDefaultDelay()
        (autoTestMocker.registerPathMock(restApi::getCylaFenTax) as GarroNiaMock)
            .apply {
                // Two 200 responses with different JSON bodies are registered on the same mock.
                respondWithStatus(200, "fenlelio_cylafen_need_pay.json")
                respondWithStatus(200, "fenlelio_cylafen_paid.json")
            }
            .mockServerError()
        restApi.getCylaFenTax()
    }

    override suspend fun getTaxes() = run {
        autoTestMocker.awaitDefaultDelay()
        (autoTestMocker.registerPathMock(restApi::getTaxes) as GarroNiaMock)
            .respondOk(200, "fenlelio_taxes.json")

        restApi.getTaxes()
    }

    override suspend fun requestTaxCertificate() {
        autoTestMocker.awaitDefaultDelay()
        autoTestMocker.registerPathMock(restApi::requestTaxCertificate).respond().mockServerError()

        restApi.requestTaxCertificate()
    }
}
