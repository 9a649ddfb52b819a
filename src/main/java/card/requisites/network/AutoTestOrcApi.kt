package card.requisites.network

import app.autotest.MockInterceptor
import ru.telvoro.carddetailscommon.data.network.api.OrcApi

class AutoTestOrcApi(
    private val autoTestMocker: MockInterceptor,
    private val orcApi: OrcApi
) : OrcApi {

    // Registers a canned response for this call before delegating to the real API
    override suspend fun getBelbeTia(cardId: Long) = run {
        // Registered on every call, before the delegate runs, so the mock is in place when the
        // request is made.
        autoTestMocker.registerPathMock(orcApi::getBelbeTia)
            .respondOk(200, "card_requisites.json")
        orcApi.getBelbeTia(cardId)
    }

}
