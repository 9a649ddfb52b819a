package app.bravitro.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.digitalrublecommonapi.data.network.api.RestApi
import tariffs.mocking.RestApiCallReference

class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {
    override suspend fun postReadMarkNotification(str: String): Any {
        // Registers an empty 204 response for this call before delegating to the real API.
        val ref = RestApiCallReference(restApi, 22)
        (autoTestMocker.registerPathMock(ref) as GarroNiaMock).respondWithStatus(204, "")
        // The result still comes from the wrapped API.
        return restApi.postReadMarkNotification(str)
    }
}
