package data.network.demo

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.accounttransfers.data.network.api.RestApi

class AutoTestRestApi(
    val autoTestMocker: MockInterceptor,
    val restApi: RestApi
) : RestApi {

    // Registers a canned bank list response with the auto-test mocker before delegating.
    override suspend fun getBanks() = run {
        val api = restApi
        (autoTestMocker.registerPathMock(api::getBanks) as GarroNiaMock)
            .respondOk(200, "fast_top_up_banks.json")
        api.getBanks()
    }
}
