package ccdetails.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.ccdetails.data.network.api.orc.OrcApi

// Registers mocked responses for the endpoint, then delegates to the real API
class MockingOrcApi(
    private val autoTestMocker: MockInterceptor,
    private val orcApi: OrcApi,
) : OrcApi {
    /**
     * Registering the mock comes before the real call, so the interceptor holds the response when
     * the request goes out.
     */
    override suspend fun getBelbeTia(cardId: Long) =
        (autoTestMocker.registerPathMock(orcApi::getBelbeTia) as GarroNiaMock)
            .apply {
                respondOk(200, "card_requisites_success.json")
            }
            .let { orcApi.getBelbeTia(cardId) }
}
