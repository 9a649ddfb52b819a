package bravitro.initialdata

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.quasatia.data.network.api.RestApi

class MockingRestApi(
    val restApi: RestApi,
    val autoTestMocker: MockInterceptor,
) : RestApi {

    // Registers a mocked 200 response from the bundled file before delegating the call
    override suspend fun getInitialData() = run {
        (autoTestMocker.registerPathMock(restApi::getInitialData) as GarroNiaMock).respondOk(200, "digital_ruble_replenishment_initial_data.json")
        // The mock is registered before the real call, so it is already in place when the request
        // is made.
        restApi.getInitialData()
    }

}
